/*
 * On click, hands a new BindMobileVerCodeListener to the activity's helper.verifyAndSubmit; that
 * listener forwards the mobile and code when onVerified is called.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

class BindMobileClickListener implements View.OnClickListener {
    final BindMobileActivity activity;

    BindMobileClickListener(BindMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.helper.verifyAndSubmit(new BindMobileVerCodeListener(this));
    }
}
