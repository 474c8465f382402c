/*
 * Builds a profile update from the avatar and its pixel size plus the nickname, address and intro
 * fields, sends it through WebManager, and passes request, response and avatar to
 * handleUpdateResult.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.UserUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.UserUpdateResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class UserUpdateRunnable implements Runnable {
    final UpdateUserInfoActivity activity;
    final String avatar;
    final int picHeight;
    final int picWidth;

    UserUpdateRunnable(UpdateUserInfoActivity updateUserInfoActivity, String avatar, int picWidth, int picHeight) {
        this.activity = updateUserInfoActivity;
        this.avatar = avatar;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
    }

    @Override
    public void run() {
        // Both start null so handleUpdateResult is called on every path; after an exception the
        // request may be only partly filled and the response is null.
        UserUpdateRequest request = null;
        UserUpdateResponse response = null;
        try {
            request = new UserUpdateRequest();
            request.id = this.activity.userService.getUserId();
            request.avatar = this.avatar;
            // Field text is read when run executes, not when the runnable was created.
            request.srcName = this.activity.nickNameEdit.getText().toString();
            request.picW = this.picWidth;
            request.picH = this.picHeight;
            request.address = this.activity.addressEdit.getText().toString();
            request.intro = this.activity.descEdit.getText().toString();
            response = WebManager.getInstance(this.activity).userInterface.userUpdate(request);
        } catch (Exception e) {
            Logger.logException(e);
        }
        this.activity.handleUpdateResult(request, response, this.avatar);
    }
}
