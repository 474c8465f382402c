/*
 * Click listener that starts a chat when the user is logged in, and otherwise asks for login and
 * continues in LoginCallback.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

class FollowClickListener3 implements View.OnClickListener {
	FollowClickListener3(DpsHomePageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.userService.isLoggedIn()) {
			activity.startChat();
		} else {
			activity.userService.checkLogin(activity, new LoginCallback(this));
		}
	}

	final DpsHomePageActivity activity;
}
