/*
 * Runnable that sends the add-friend call for one pending relationship and then passes the outcome
 * to the adapter's showAcceptResult.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.FriendAddFriendRequest;
import com.lansatec.sida.common.webservice.bean.response.FriendAddFriendResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class AddFriendRequestTask implements Runnable {
    NewFriendsActivity.NewFriendsAdapter adapter = null;
    com.lansatec.sida.common.webservice.bean.RelationShip relation = null;

    AddFriendRequestTask(NewFriendsActivity.NewFriendsAdapter adapter, com.lansatec.sida.common.webservice.bean.RelationShip relation){
        this.adapter = adapter;
        this.relation = relation;
    }
    @Override
    public void run() {
        FriendAddFriendResponse response = null;
        try {
            FriendAddFriendRequest request = new FriendAddFriendRequest();
            // The accepting user is the relationship's target, so tgtId becomes userId and srcId,
            // the requester, becomes tgtUserId.
            request.userId = relation.tgtId;
            request.tgtUserId = relation.srcId;
            response = WebManager.getInstance(adapter.activity).friendInterface.friendAddFriend(request);
        } catch (Exception e) {
            Logger.logException(e);
        }
        // Reached after both success and exception, so showAcceptResult is called either way;
        // after an exception the response it gets is still null.
        adapter.showAcceptResult(relation, response);
    }
}
