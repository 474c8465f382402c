package com.lansatec.sida.minesys.activity;

import android.view.View;

/**
 * Shows or hides the activity's two notice icons from the flags that FriendTipTask stored. Each
 * icon is set to VISIBLE when its flag is true and to GONE otherwise.
 */
class FriendTipUpdateTask implements Runnable {
	final FriendTipTask task;

	FriendTipUpdateTask(FriendTipTask t) {
		task = t;
	}

	@Override
	public void run() {
		task.activity.mNewNotiIcon
				.setVisibility(task.activity.mHasNew ? View.VISIBLE
						: View.GONE);
		task.activity.mPhoneNotiIcon
				.setVisibility(task.activity.mHasPhone ? View.VISIBLE
						: View.GONE);
	}
}
