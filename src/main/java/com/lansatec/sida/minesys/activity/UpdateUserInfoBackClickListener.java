/*
 * On click, calls UpdateUserInfoActivity's submit and nothing else, so the bound view triggers the
 * same path as any other submit.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

class UpdateUserInfoBackClickListener implements View.OnClickListener {
    final UpdateUserInfoActivity activity;

    UpdateUserInfoBackClickListener(UpdateUserInfoActivity updateUserInfoActivity) {
        this.activity = updateUserInfoActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.submit();
    }
}
