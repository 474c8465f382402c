/*
 * Click handler that calls addFriend on its AddFriendActivity with the user fixed at construction,
 * so each user needs its own listener instance.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import com.lansatec.sida.common.webservice.bean.User;

class UserClickListener implements View.OnClickListener {

    final AddFriendActivity activity;
    final User user;

    UserClickListener(AddFriendActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        activity.addFriend(user);
    }

}
