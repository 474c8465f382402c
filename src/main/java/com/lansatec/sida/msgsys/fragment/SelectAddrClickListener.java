/*
 * Long-press dialog action that closes the dialog, then calls markAsRead on the fragment with the
 * dialog's notification and that notification's tgtId.
 */
package com.lansatec.sida.msgsys.fragment;

import android.view.View;

class SelectAddrClickListener implements View.OnClickListener {

	final FriendMsgFragment.NotificationLongPressDialog dialog;

	SelectAddrClickListener(FriendMsgFragment.NotificationLongPressDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		dialog.fragment.markAsRead(dialog.notification, dialog.notification.tgtId, true);
	}

}
