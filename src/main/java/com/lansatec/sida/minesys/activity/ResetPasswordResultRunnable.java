/*
 * Applies the password-reset response to FindPasswordTwoActivity: loading is hidden, then success
 * shows a toast and finishes the screen, while failure shows the server message, or a generic
 * toast when the result is null.
 */
package com.lansatec.sida.minesys.activity;

import android.content.Intent;

import com.lansatec.sida.common.webservice.bean.response.UserResetResponse;
import com.lansatec.sida.framework.core.JApplication;

class ResetPasswordResultRunnable implements Runnable {
    final FindPasswordTwoActivity activity;
    final UserResetResponse result;

    ResetPasswordResultRunnable(FindPasswordTwoActivity findPasswordTwoActivity, UserResetResponse userResetResponse) {
        this.activity = findPasswordTwoActivity;
        this.result = userResetResponse;
    }

    @Override
    public void run() {
        this.activity.hideLoading();
        // A null response only clears the loading state and leaves the screen open.
        if (this.result != null) {
            if (this.result.result != null) {
                if (this.result.result.success) {
                    this.activity.showToast("操作成功");
                    // Only when snsBind is true is LoginActivity opened before finishing;
                    // SnsBindResultRunnable opens this screen with a "snsbind" extra, otherwise
                    // finishing just closes it.
                    if (this.activity.snsBind) {
                        Intent toLogin = new Intent(this.activity, LoginActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP
                        toLogin.setFlags(67108864);
                        toLogin.putExtra("login", true);
                        JApplication.getInstance().openActivity(this.activity, toLogin);
                    }
                    this.activity.finish();
                    return;
                }
                this.activity.showToast(this.result.result.msg);
                return;
            }
            this.activity.showToast("操作失败");
        }
    }
}
