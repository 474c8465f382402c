/*
 * Runs on the worker thread started by LoginResultCallback2. It fetches the designer detail and,
 * on success, stores it on the activity and posts FollowButtonUpdater to the UI thread.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.DesignerDetailResponse;

class DesignerDetailLoader implements Runnable {
    final LoginResultCallback2 parent;

    DesignerDetailLoader(LoginResultCallback2 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        final DesignerDetailResponse response = parent.parent.host.activity.fetchDesignerDetail();
        // A null response only hides loading; designer and the follow button keep their current
        // state.
        if (response == null) {
            parent.parent.host.activity.hideLoading();
            return;
        }
        parent.parent.host.activity.designer = response.designer;
        parent.parent.host.activity.runOnUiThread(new FollowButtonUpdater(this));
    }
}
