/*
 * Applies the registration response to RegisterTwoActivity: loading is hidden, then success saves
 * the returned user through UserService2 and opens LoginActivity with "login" set to true, while
 * failure shows the server message, or a generic toast when the result is null.
 */
package com.lansatec.sida.minesys.activity;

import android.content.Intent;

import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.response.UserRegisterResponse;
import com.lansatec.sida.framework.core.JApplication;

class RegisterResultRunnable implements Runnable {
    final RegisterTwoActivity activity;
    final UserRegisterResponse response;

    RegisterResultRunnable(RegisterTwoActivity registerTwoActivity, UserRegisterResponse userRegisterResponse) {
        this.activity = registerTwoActivity;
        this.response = userRegisterResponse;
    }

    @Override
    public void run() {
        this.activity.hideLoading();
        // A null response only hides loading and shows no message.
        if (this.response != null) {
            if (this.response.result != null) {
                if (this.response.result.success) {
                    UserService2 userService2 = (UserService2) this.activity.getApp().getService(UserService2.class);
                    userService2.saveUser(this.response.user);
                    Intent toLogin = new Intent(this.activity, LoginActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP
                    toLogin.setFlags(67108864);
                    toLogin.putExtra("login", true);
                    // This activity is not finished here, unlike the flows in
                    // ResetPasswordResultRunnable and SnsBindResultRunnable.
                    JApplication.getInstance().openActivity(this.activity, toLogin);
                    return;
                }
                this.activity.showToast(this.response.result.msg);
                return;
            }
            this.activity.showToast("注册失败");
        }
    }
}
