/*
 * On click, passes a FindPasswordVerCodeListener to the activity's helper.verifyAndSubmit; that
 * listener moves on to the second step when onVerified is called.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

class FindPasswordNextClickListener implements View.OnClickListener {
    final FindPasswordOneActivity activity;

    FindPasswordNextClickListener(FindPasswordOneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.helper.verifyAndSubmit(new FindPasswordVerCodeListener(this));
    }
}
