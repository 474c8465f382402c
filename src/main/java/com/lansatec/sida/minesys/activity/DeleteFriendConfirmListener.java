/*
 * Handles the first label's click from DeleteFriendClickListener: calls b() on the shared a_2
 * instance, then asks HistoryPicsActivity to delete the friend whose userId its user field holds.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import d.a.a.a_2;

class DeleteFriendConfirmListener implements View.OnClickListener {
    final a_2 dialog;
    final DeleteFriendClickListener clickListener;

    DeleteFriendConfirmListener(DeleteFriendClickListener deleteFriendClickListener, a_2 dialog) {
        this.clickListener = deleteFriendClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.b();
        this.clickListener.activity.deleteFriend(this.clickListener.activity.user.userId);
    }
}
