/*
 * Sends a password reset for the "mobile" intent extra with the newly typed password, then hands
 * the response to onResetResult, or null after any exception, so the activity is notified on every
 * path.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.util.HashUtil;
import com.lansatec.sida.common.webservice.bean.request.UserResetRequest;
import com.lansatec.sida.common.webservice.bean.response.UserResetResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class ResetPasswordRunnable implements Runnable {
    final FindPasswordTwoActivity activity;

    ResetPasswordRunnable(FindPasswordTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserResetResponse response = null;
        try {
            UserResetRequest request = new UserResetRequest();
            request.mobile = this.activity.getIntent().getStringExtra("mobile");
            // Hashed with the mobile as salt, matching RegisterRequestRunnable, so a reset
            // password produces the same value registration would for that number and password.
            request.userPwd = HashUtil.md5WithSalt(this.activity.mEtPassword.getText().toString(), request.mobile);
            response = WebManager.getInstance(this.activity).userInterface.userResetPwd(request);
        } catch (Exception e) {
            Logger.logException(e);
        }
        this.activity.onResetResult(response);
    }
}
