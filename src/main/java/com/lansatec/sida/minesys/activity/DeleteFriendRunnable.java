/*
 * Sends a delete-friend request pairing the current user's id with the target userId through
 * WebManager's friend interface, then hands the response to onDeleteFriendResult. The call returns
 * the response directly rather than through a callback.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.FriendDeleteFriendRequest;
import com.lansatec.sida.common.webservice.bean.response.FriendDeleteFriendResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class DeleteFriendRunnable implements Runnable {
    final HistoryPicsActivity activity;
    final int userId;

    DeleteFriendRunnable(HistoryPicsActivity historyPicsActivity, int userId) {
        this.activity = historyPicsActivity;
        this.userId = userId;
    }

    @Override
    public void run() {
        // Starts null so that an exception anywhere in building or sending still reaches
        // onDeleteFriendResult, with null as the failure signal, so the activity is notified on
        // every path.
        FriendDeleteFriendResponse response = null;
        try {
            FriendDeleteFriendRequest request = new FriendDeleteFriendRequest();
            request.userId = this.activity.userService.getUserId();
            request.tgtUserId = this.userId;
            response = WebManager.getInstance(this.activity).friendInterface.friendDeleteFriend(request.getMap());
        } catch (Exception e) {
            Logger.logException(e);
        }
        this.activity.onDeleteFriendResult(response);
    }
}
