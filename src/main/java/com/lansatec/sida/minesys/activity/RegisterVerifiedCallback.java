/*
 * Verification callback that starts RegisterTwoActivity with the mobile number and code as the
 * "mobile" and "code" extras, then finishes the first registration screen.
 */
package com.lansatec.sida.minesys.activity;

import android.content.Intent;

import com.lansatec.sida.minesys.util.VerCodeHelper;

class RegisterVerifiedCallback implements VerCodeHelper.VerifyListener {
    VerCodeClickListener parent = null;

    RegisterVerifiedCallback(VerCodeClickListener parent){
        this.parent = parent;
    }
    @Override
    public void onVerified(String mobile, String verCode) {
        Intent intent = new Intent(parent.activity, RegisterTwoActivity.class);
        intent.putExtra("mobile", mobile);
        intent.putExtra("code", verCode);
        parent.activity.getMainService().startActivity(parent.activity, intent);
        parent.activity.finish();
    }
}
