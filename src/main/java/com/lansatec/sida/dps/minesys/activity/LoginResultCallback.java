/*
 * Receives the login check result; on success it shows loading and starts a worker thread that
 * refetches the designer detail.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.framework.util.Callback2;

class LoginResultCallback implements Callback2<Boolean> {
    final FollowClickListener listener;
    LoginResultCallback(FollowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(Boolean logined) {
        // A null or false result does nothing, and no loading is shown.
        if (logined != null && logined) {
            listener.activity.showLoading();
            new Thread(new DesignerDetailFetchTask(this)).start();
        }
    }
}
