/*
 * Item click handler for the friends list that opens a user's profile through UserService when the
 * tapped item is a ContactItem.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;
import android.widget.AdapterView;

import com.lansatec.sida.common.service.UserService;

class FriendItemClickListener implements AdapterView.OnItemClickListener {
    MyFriendsActivity activity = null;

    FriendItemClickListener(MyFriendsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Items of any other type are ignored, and so are ContactItems whose user is null.
        if(parent.getAdapter().getItem(position) instanceof MyFriendsActivity.ContactItem){
            MyFriendsActivity.ContactItem contactItem = (MyFriendsActivity.ContactItem) parent.getAdapter().getItem(position);
            if(contactItem.user != null){
                // The service is fetched on each click from the activity's main service.
                UserService userService = (UserService) activity.getMainService().getService(UserService.class);
                userService.openUserProfile(activity, contactItem.user);
            }
        }
    }
}
