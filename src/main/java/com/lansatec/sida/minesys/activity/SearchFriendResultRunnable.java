/*
 * Turns the outcome from SearchFriendRunnable into UI: loading is hidden, then an unfollowed user
 * opens AddFriendActivity, a followed user opens the profile through UserService, and other cases
 * show a toast.
 */
package com.lansatec.sida.minesys.activity;

import android.content.Intent;

import com.lansatec.sida.common.service.UserService;
import com.lansatec.sida.common.webservice.bean.User;

class SearchFriendResultRunnable implements Runnable {
    final SearchFriendActivity activity;
    final boolean followed;
    final boolean found;
    final boolean hasUser;
    final User user;

    SearchFriendResultRunnable(SearchFriendActivity searchFriendActivity, boolean found, boolean hasUser, User user, boolean followed) {
        this.activity = searchFriendActivity;
        this.found = found;
        this.hasUser = hasUser;
        this.user = user;
        this.followed = followed;
    }

    @Override
    public void run() {
        this.activity.hideLoading();
        // found false takes the last toast; found true without a user takes the other one.
        if (this.found) {
            if (this.hasUser && this.user != null) {
                if (!this.followed) {
                    Intent intent = new Intent(this.activity, AddFriendActivity.class);
                    // The user travels as an intent extra, so User has to be a type putExtra
                    // accepts.
                    intent.putExtra("user", this.user);
                    this.activity.getApp().openActivity(this.activity, intent);
                    return;
                }
                UserService userService = (UserService) this.activity.getApp().getService(UserService.class);
                userService.openUserProfile(this.activity, this.user);
                return;
            }
            this.activity.showToast("用户不存在，请检查手机号是否正确");
            return;
        }
        this.activity.showToast("搜索失败，请重试");
    }
}
