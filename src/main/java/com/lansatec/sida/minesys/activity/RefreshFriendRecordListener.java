/*
 * Pull-to-refresh listener for the new-friends list that reloads the requests when a refresh
 * starts. ShowFriendRecordTask is where setRefreshing(false) is called afterwards.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

class RefreshFriendRecordListener implements OnRefreshListener {
    NewFriendsActivity activity = null;

    RefreshFriendRecordListener(NewFriendsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onRefreshStarted(View view) {
        // The false argument is passed through to loadRequests unchanged.
        activity.loadRequests(false);
    }
}
