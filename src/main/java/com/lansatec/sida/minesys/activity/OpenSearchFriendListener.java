/*
 * Click handler on the new-friends screen that opens SearchFriendActivity through the main
 * service's startActivity.
 */
package com.lansatec.sida.minesys.activity;

import android.content.Intent;
import android.view.View;

class OpenSearchFriendListener implements View.OnClickListener {
    NewFriendsActivity activity = null;

    OpenSearchFriendListener(NewFriendsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.getMainService().startActivity(activity, new Intent(activity, SearchFriendActivity.class));
    }
}
