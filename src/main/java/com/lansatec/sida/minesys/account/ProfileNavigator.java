package com.lansatec.sida.minesys.account;

import android.content.Context;
import android.content.Intent;

import com.lansatec.sida.common.service.UserService;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.minesys.activity.HistoryPicsActivity;
import com.lansatec.sida.minesys.activity.MyFriendsActivity;
import com.lansatec.sida.minesys.activity.SettingActivity;
import com.lansatec.sida.minesys.activity.UpdateUserInfoActivity;

/**
 * Opens the screens of the mine system that other systems reach: a user's profile with their
 * pictures, the current user's friends, the profile editor and the settings.
 */
public class ProfileNavigator extends UserService {

	/**
	 * The current user's friends, where friends are found and added.
	 */
	@Override
	public void openProfile(Context context) {
		JApplication.getInstance().startActivity(context, new Intent(context, MyFriendsActivity.class));
	}

	/**
	 * The profile reads user.userId as the owner's id.
	 */
	@Override
	public void openUserProfile(Context context, User user) {
		Intent intent = new Intent(context, HistoryPicsActivity.class);
		intent.putExtra("user", user);
		JApplication.getInstance().startActivity(context, intent);
	}

	@Override
	public void openEdit(Context context) {
		JApplication.getInstance().startActivity(context, new Intent(context, UpdateUserInfoActivity.class));
	}

	@Override
	public void openSettings(Context context) {
		JApplication.getInstance().startActivity(context, new Intent(context, SettingActivity.class));
	}

	@Override
	public int getUserId() {
		UserService2 userService = JApplication.getInstance().getService(UserService2.class);
		return userService.getUserId();
	}
}
