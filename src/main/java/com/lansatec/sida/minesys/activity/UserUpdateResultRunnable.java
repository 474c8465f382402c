/*
 * Applies the profile-update response: loading is hidden, failure shows the server message, and
 * success shows a toast, copies the submitted avatar, address, intro and srcName into the
 * activity's user, saves it through userService and finishes.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.request.UserUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.UserUpdateResponse;

class UserUpdateResultRunnable implements Runnable {
    final UpdateUserInfoActivity activity;
    final UserUpdateRequest input;
    final UserUpdateResponse result;

    UserUpdateResultRunnable(UpdateUserInfoActivity updateUserInfoActivity, UserUpdateResponse userUpdateResponse, UserUpdateRequest userUpdateRequest) {
        this.activity = updateUserInfoActivity;
        this.result = userUpdateResponse;
        this.input = userUpdateRequest;
    }

    @Override
    public void run() {
        this.activity.hideLoading();
        // A null response or result only clears loading and leaves the screen open for another
        // try.
        if (this.result != null && this.result.result != null) {
            if (!this.result.result.success) {
                this.activity.showToast(this.result.result.msg);
                return;
            }
            this.activity.showToast(this.activity.getString(R.string.minesys_updateuserinfo_msg_success));
            // Values come from the request, not the response, so the local user mirrors what was
            // sent; input must be non-null on this path.
            this.activity.user.avatar = this.input.avatar;
            this.activity.user.address = this.input.address;
            this.activity.user.intro = this.input.intro;
            this.activity.user.srcName = this.input.srcName;
            this.activity.userService.saveUser(this.activity.user);
            this.activity.finish();
        }
    }
}
