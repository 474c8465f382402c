/*
 * Continues a follow click after checkLogin. Only a true result shows loading and starts a new
 * thread running DesignerDetailLoader; a null or false result ends the flow silently.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.framework.util.Callback2;

class LoginResultCallback2 implements Callback2<Boolean> {
    final FollowClickListener2 parent;

    LoginResultCallback2(FollowClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(final Boolean result) {
        if (result == null || !result) {
            return;
        }
        parent.host.activity.showLoading();

        final Thread thread = new Thread(new DesignerDetailLoader(this));
        thread.start();
    }
}
