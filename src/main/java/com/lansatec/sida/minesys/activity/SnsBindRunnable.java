/*
 * Sends a bind request linking the given mobile and verification code to the "snsId" extra, with
 * SnsBindCallback2 receiving the reply; an exception while building or sending reports null to
 * onBindResult.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.SnsBindRequest;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class SnsBindRunnable implements Runnable {
    final BindMobileActivity activity;
    final String code;
    /**
     * Kept on the runnable so SnsBindCallback2 can hand it to onBindResult after a successful
     * reply.
     */
    final String mobile;

    SnsBindRunnable(BindMobileActivity bindMobileActivity, String mobile, String code) {
        this.activity = bindMobileActivity;
        this.mobile = mobile;
        this.code = code;
    }

    @Override
    public void run() {
        try {
            SnsBindRequest request = new SnsBindRequest();
            request.mobile = this.mobile;
            // A missing "snsId" extra sends 0.
            request.snsId = this.activity.getIntent().getIntExtra("snsId", 0);
            request.code = this.code;
            WebManager.getInstance(this.activity).snsInterface.snsBind(request, new SnsBindCallback2(this));
        } catch (Exception e) {
            Logger.logException(e);
            this.activity.onBindResult(null, null);
        }
    }
}
