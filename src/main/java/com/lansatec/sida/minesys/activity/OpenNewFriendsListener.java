/*
 * Click handler for the new-friends entry. It clears the new-item flag and hides its icon, calls
 * loadSection(0), and then opens NewFriendsActivity through the main service.
 */
package com.lansatec.sida.minesys.activity;

import android.content.Intent;
import android.view.View;

class OpenNewFriendsListener implements View.OnClickListener {
    MyFriendsActivity activity = null;

    OpenNewFriendsListener(MyFriendsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.mHasNew = false;
        activity.mNewNotiIcon.setVisibility(View.GONE);
        activity.loadSection(0);
        activity.getMainService().startActivity(activity, new Intent(activity, NewFriendsActivity.class));
    }
}
