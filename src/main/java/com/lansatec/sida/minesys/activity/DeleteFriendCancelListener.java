/*
 * Handles a click on the second label wired by DeleteFriendClickListener by calling b() on the
 * same a_2 instance it was given, and does nothing else.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import d.a.a.a_2;

class DeleteFriendCancelListener implements View.OnClickListener {
    final a_2 dialog;
    final DeleteFriendClickListener clickListener;

    DeleteFriendCancelListener(DeleteFriendClickListener deleteFriendClickListener, a_2 dialog) {
        this.clickListener = deleteFriendClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.b();
    }
}
