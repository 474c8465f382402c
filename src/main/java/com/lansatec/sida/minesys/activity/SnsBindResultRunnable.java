/*
 * Applies the bind response to BindMobileActivity: loading is hidden, then success saves the
 * returned user through UserService2 and moves on, while failure shows the server message, or a
 * generic toast when the result is null. Both success paths finish BindMobileActivity.
 */
package com.lansatec.sida.minesys.activity;

import android.content.Intent;

import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.response.SnsBindResponse;
import com.lansatec.sida.framework.core.JApplication;

class SnsBindResultRunnable implements Runnable {
    final BindMobileActivity activity;
    final String mobile;
    final SnsBindResponse result;

    SnsBindResultRunnable(BindMobileActivity bindMobileActivity, SnsBindResponse snsBindResponse, String mobile) {
        this.activity = bindMobileActivity;
        this.result = snsBindResponse;
        this.mobile = mobile;
    }

    @Override
    public void run() {
        this.activity.hideLoading();
        // A null response only hides loading and shows nothing.
        if (this.result != null) {
            if (this.result.result != null) {
                if (this.result.result.success) {
                    ((UserService2) this.activity.getApp().getService(UserService2.class)).saveUser(this.result.user);
                    Intent playGuide;
                    // The user must be non-null on success, since sign is read from it. Sign 0
                    // opens FindPasswordTwoActivity with "snsbind" and the mobile, whose reset
                    // then leads on to LoginActivity; any other sign opens LoginActivity directly.
                    if (this.result.user.sign == 0) {
                        playGuide = new Intent(this.activity, FindPasswordTwoActivity.class);
                        playGuide.putExtra("snsbind", true);
                        playGuide.putExtra("mobile", this.mobile);
                        JApplication.getInstance().openActivity(this.activity, playGuide);
                        this.activity.finish();
                        return;
                    }
                    playGuide = new Intent(this.activity, LoginActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP
                    playGuide.setFlags(67108864);
                    playGuide.putExtra("login", true);
                    JApplication.getInstance().openActivity(this.activity, playGuide);
                    this.activity.finish();
                    return;
                }
                this.activity.showToast(this.result.result.msg);
                return;
            }
            this.activity.showToast("绑定失败");
        }
    }
}
