/*
 * Runnable that applies an add-friend response to the new-friends list. It hides the loading
 * indicator, then either shows a failure toast or marks the relationship accepted and redraws the
 * list.
 */
package com.lansatec.sida.minesys.activity;

class AddFriendResultTask implements Runnable {
    NewFriendsActivity.NewFriendsAdapter adapter = null;
    com.lansatec.sida.common.webservice.bean.response.FriendAddFriendResponse response = null;
    com.lansatec.sida.common.webservice.bean.RelationShip relation = null;

    AddFriendResultTask(NewFriendsActivity.NewFriendsAdapter apdater, com.lansatec.sida.common.webservice.bean.response.FriendAddFriendResponse response, com.lansatec.sida.common.webservice.bean.RelationShip relation){
        this.adapter = apdater;
        this.response = response;
        this.relation = relation;
    }
    @Override
    public void run() {
        adapter.activity.hideLoading();
        // A null response, a missing result and success false are all treated as the same failure
        // case.
        if (response == null || response.result == null || !response.result.success){
            adapter.activity.showToast("操作失败");
        }else{
            // The relation is changed in place and the list is then redrawn, so flag 1 shows
            // without reloading the data.
            relation.flag = 1;
            adapter.notifyDataSetChanged();
        }
    }
}
