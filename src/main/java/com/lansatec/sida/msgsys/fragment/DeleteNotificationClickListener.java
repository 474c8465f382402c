/*
 * Long-press dialog action that closes the dialog first, then asks the owning fragment to delete
 * the notification the dialog was opened for.
 */
package com.lansatec.sida.msgsys.fragment;

import android.view.View;

class DeleteNotificationClickListener implements View.OnClickListener {

	final FriendMsgFragment.NotificationLongPressDialog dialog;

	DeleteNotificationClickListener(FriendMsgFragment.NotificationLongPressDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		dialog.fragment.deleteNotification(dialog.notification);
	}

}
