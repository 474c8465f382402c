/*
 * Long-press dialog action that closes the dialog, then calls the fragment's markAsRead with a
 * null notification, an id of 0 and true.
 */
package com.lansatec.sida.msgsys.fragment;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

	final FriendMsgFragment.NotificationLongPressDialog dialog;

	DismissClickListener(FriendMsgFragment.NotificationLongPressDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		dialog.fragment.markAsRead(null, 0, true);
	}

}
