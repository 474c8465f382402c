/*
 * Click handler bound to one relationship row in the new-friends list. Each click passes that
 * row's RelationShip to the adapter's acceptFriend.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

class AcceptFriendClickListener implements View.OnClickListener {
    NewFriendsActivity.NewFriendsAdapter adapter = null;
    com.lansatec.sida.common.webservice.bean.RelationShip relation = null;

    AcceptFriendClickListener(NewFriendsActivity.NewFriendsAdapter adapter, com.lansatec.sida.common.webservice.bean.RelationShip relation){
        this.adapter = adapter;
        this.relation = relation;
    }

    @Override
    public void onClick(View v) {
        adapter.acceptFriend(relation);
    }
}
