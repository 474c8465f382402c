/*
 * Click handler that asks the activity's verCodeHelper to verify and submit, giving it a
 * RegisterVerifiedCallback to run afterwards.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

class VerCodeClickListener implements View.OnClickListener {
    RegisterOneActivity activity = null;

    VerCodeClickListener(RegisterOneActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        this.activity.verCodeHelper.verifyAndSubmit(new RegisterVerifiedCallback(this));
    }
}
