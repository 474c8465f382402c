/*
 * Click handler on a notification row that opens the profile of the user who sent the
 * notification. It copies only the sender's userId and srcName from notification.srcUser into a
 * new User and passes that, with the host activity of the adapter's fragment, to
 * UserService.openUserProfile.
 */
package com.lansatec.sida.msgsys.fragment;

import android.view.View;

import com.lansatec.sida.common.service.UserService;
import com.lansatec.sida.common.webservice.bean.Notification;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.framework.core.JApplication;

class AddFriendClickListener implements View.OnClickListener {

	final FriendMsgFragment.NotificationAdapter owner;

	final Notification notification;

	AddFriendClickListener(FriendMsgFragment.NotificationAdapter owner, Notification notification) {
		this.owner = owner;
		this.notification = notification;
	}

	@Override
	public void onClick(View v) {
		UserService service = (UserService) JApplication.getInstance().getService(
				UserService.class);
		User user = new User();
		user.userId = notification.srcUser.userId;
		user.srcName = notification.srcUser.srcName;
		service.openUserProfile(owner.fragment.getHostActivity(), user);
	}

}
