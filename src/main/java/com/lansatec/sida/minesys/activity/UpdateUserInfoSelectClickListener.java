/*
 * On click, looks up the app's MediaService and calls shareContent with UpdateUserInfoActivity and
 * the string "1", passed through as is.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import com.lansatec.sida.common.service.MediaService;

class UpdateUserInfoSelectClickListener implements View.OnClickListener {
    final UpdateUserInfoActivity activity;

    UpdateUserInfoSelectClickListener(UpdateUserInfoActivity updateUserInfoActivity) {
        this.activity = updateUserInfoActivity;
    }

    @Override
    public void onClick(View view) {
        ((MediaService) this.activity.getApp().getService(MediaService.class)).shareContent(this.activity, "1");
    }
}
