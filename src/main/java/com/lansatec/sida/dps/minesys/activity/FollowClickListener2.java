/*
 * Handles a follow click. A logged-in user gets refreshFollow at once; otherwise checkLogin runs,
 * and LoginResultCallback2 continues once login reports its result.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

class FollowClickListener2 implements View.OnClickListener {
    final DetailUiRunnable host;

    FollowClickListener2(DetailUiRunnable host) {
        this.host = host;
    }

    @Override
    public void onClick(final View v) {
        if (host.activity.userService.isLoggedIn()) {
            host.activity.refreshFollow();
            return;
        }
        host.activity.userService.checkLogin(host.activity, new LoginResultCallback2(this));
    }
}
