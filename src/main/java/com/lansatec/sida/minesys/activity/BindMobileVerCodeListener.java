/*
 * Bridges the verification callback back to BindMobileActivity: onVerified calls bindMobile with
 * the mobile and code, reaching the activity through the click listener's activity field.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.minesys.util.VerCodeHelper;

class BindMobileVerCodeListener implements VerCodeHelper.VerifyListener {
    final BindMobileClickListener clickListener;

    BindMobileVerCodeListener(BindMobileClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onVerified(String mobile, String code) {
        this.clickListener.activity.bindMobile(mobile, code);
    }
}
