/*
 * Continues after checkLogin. A true result shows loading and starts a new thread with
 * PostDetailLoader; a null or false result does nothing, so no loading is shown.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.framework.util.Callback2;

class PostDetailLoginCallback implements Callback2<Boolean> {
    final PostDetailActivity activity;

    PostDetailLoginCallback(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(final Boolean result) {
        if (result == null || !result) {
            return;
        }
        activity.showLoading();

        final Thread thread = new Thread(new PostDetailLoader(this));
        thread.start();
    }
}
