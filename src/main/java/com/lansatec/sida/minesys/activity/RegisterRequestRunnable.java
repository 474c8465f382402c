/*
 * Builds a registration request from the "mobile" and "code" intent extras plus the typed
 * password, and sends it with a RegisterCallback receiving the reply; any exception reports null
 * to handleRegisterResult.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.util.HashUtil;
import com.lansatec.sida.common.webservice.bean.request.UserRegisterRequest;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class RegisterRequestRunnable implements Runnable {
    final RegisterTwoActivity activity;

    RegisterRequestRunnable(RegisterTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            UserRegisterRequest request = new UserRegisterRequest();
            request.mobile = this.activity.getIntent().getStringExtra("mobile");
            request.code = this.activity.getIntent().getStringExtra("code");
            // The password is hashed by md5WithSalt with the mobile as salt, so one password
            // yields different values for different numbers; ResetPasswordRunnable hashes the same
            // way, so the two stay comparable.
            request.userPwd = HashUtil.md5WithSalt(this.activity.mEtPassword.getText().toString(), request.mobile);
            WebManager.getInstance(this.activity).userInterface.userRegister(request, new RegisterCallback(this));
        } catch (Exception e) {
            Logger.logException(e);
            this.activity.handleRegisterResult(null);
        }
    }
}
