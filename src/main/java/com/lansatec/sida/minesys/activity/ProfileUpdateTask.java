package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.image.ImageLoader;
import com.lansatec.sida.common.webservice.bean.User;

// 更新用户信息
class ProfileUpdateTask implements Runnable {

	/**
	 * Fills the profile views with a user's mobile number and intro and loads the avatar. The
	 * views belong to the activity of the owning UserDetailTask.
	 */
	final UserDetailTask owner;
	final User user;

	ProfileUpdateTask(UserDetailTask task, User u) {
		owner = task;
		user = u;
	}

	@Override
	public void run() {
		owner.activity.teleView.setText(user.mobile);
		owner.activity.introView.setText(user.intro);
		ImageLoader.loadAvatar(owner.activity.icon, user.avatar);
	}
}
