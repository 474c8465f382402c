/*
 * Click handler on an invite list row that toggles the row's user in the adapter's shared
 * selectedUsers collection and swaps the row's check image to match.
 */
package com.lansatec.sida.photosys.activity;

import android.view.View;

import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.User;

class InviteSelectListener implements View.OnClickListener {
    final InviteScoreActivity.InviteAdapter adapter;
    final User user;
    final InviteScoreActivity.ViewHolder holder;

    InviteSelectListener(InviteScoreActivity.InviteAdapter adapter, User user, InviteScoreActivity.ViewHolder holder) {
        this.adapter = adapter;
        this.user = user;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // A second click on the same row removes the user again, so the collection and the image
        // on the captured holder stay in step.
        if(adapter.selectedUsers.contains(user)){
        	adapter.selectedUsers.remove(user);
        	holder.mSelect.setImageResource(R.drawable.photosys_invitescore_unselect);
        }else{
        	adapter.selectedUsers.add(user);
        	holder.mSelect.setImageResource(R.drawable.photosys_invitescore_select);
        }
    }
}
