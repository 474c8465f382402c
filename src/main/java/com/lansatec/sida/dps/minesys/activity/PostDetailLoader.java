/*
 * Runs on the thread started by PostDetailLoginCallback. It requests the post detail and posts the
 * response, null or not, to the UI thread as a PostDetailUpdater.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.DesignerPostDetailResponse;

class PostDetailLoader implements Runnable {
    final PostDetailLoginCallback callback;

    PostDetailLoader(PostDetailLoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        final DesignerPostDetailResponse response = callback.activity.requestDetail();
        callback.activity.runOnUiThread(new PostDetailUpdater(this, response));
    }
}
