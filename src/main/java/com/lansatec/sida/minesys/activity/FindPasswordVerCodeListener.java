/*
 * Moves from FindPasswordOneActivity to FindPasswordTwoActivity once the verification helper calls
 * onVerified, then finishes the first screen.
 */
package com.lansatec.sida.minesys.activity;

import android.content.Intent;

import com.lansatec.sida.minesys.util.VerCodeHelper;

class FindPasswordVerCodeListener implements VerCodeHelper.VerifyListener {
    final FindPasswordNextClickListener clickListener;

    FindPasswordVerCodeListener(FindPasswordNextClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onVerified(String mobile, String code) {
        Intent intent = new Intent(this.clickListener.activity, FindPasswordTwoActivity.class);
        // Only the mobile is forwarded, not the code; ResetPasswordRunnable later reads this
        // "mobile" extra back and uses it as the hash salt.
        intent.putExtra("mobile", mobile);
        this.clickListener.activity.getApp().openActivity(this.clickListener.activity, intent);
        this.clickListener.activity.finish();
    }
}
