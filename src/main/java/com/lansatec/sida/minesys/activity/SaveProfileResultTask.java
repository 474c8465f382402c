/*
 * Runnable that applies a profile update response. It hides loading and shows a toast on failure;
 * on success it copies the avatar, nickname and address into the locally stored user and then
 * leaves the screen.
 */
package com.lansatec.sida.minesys.activity;

import android.content.Intent;

import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.common.webservice.bean.response.UserUpdateResponse;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.mainsys.MainActivity;

class SaveProfileResultTask implements Runnable {
    PerfectInfoActivity activity = null;
    UserUpdateResponse response = null;
    String avatar = null;

    SaveProfileResultTask(PerfectInfoActivity activity, UserUpdateResponse response, String avatar){
        this.activity = activity;
        this.response = response;
        this.avatar = avatar;
    }

    @Override
    public void run() {
        this.activity.hideLoading();
        try {
            // A null response or result gets a generic retry toast, while an explicit failure
            // shows the result's own msg text.
            if (response == null || response.result == null) {
                this.activity.showToast("保存失败，请重试");
            } else {
                if (!response.result.success) {
                    this.activity.showToast(response.result.msg);
                } else {
                    UserService2 userService = (UserService2) this.activity.getMainService().getService(UserService2.class);
                    User user = userService.getUser();
                    // Nickname and address are read again from the input fields at this point
                    // rather than carried over from SaveProfileTask.
                    user.avatar = avatar;
                    user.srcName = activity.mEtNickName.getText().toString();
                    user.address = activity.mEtAddr.getText().toString();
                    // flag 1 is written with the other fields in the single saveUser call.
                    user.flag = 1;
                    userService.saveUser(user);
                    // When the screen was started for a result, it returns true to its caller;
                    // otherwise it opens MainActivity and finishes itself.
                    if (activity.isForResult()) {
                        activity.finishWithResult(true);
                    } else {
                        activity.getMainService().startActivity(activity, new Intent(activity, MainActivity.class));
                        activity.finish();
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
