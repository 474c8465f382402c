/*
 * Finishes the activity held by FriendApplyResultTask on any call, ignoring the dialog and which
 * arguments it receives.
 */
package com.lansatec.sida.minesys.activity;

import android.content.DialogInterface;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    final FriendApplyResultTask task;

    ExitDialogClickListener(FriendApplyResultTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.task.activity.finish();
    }
}
