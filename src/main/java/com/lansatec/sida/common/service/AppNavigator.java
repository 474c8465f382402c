/*
 * Lazily created singleton that restarts one of two main screens, each looked up by class name at
 * runtime, carrying a NavTarget and optional Serializable data. It also logs out by clearing the
 * user, reloading designer data and returning to whichever main screen matches the isUser
 * property. If a main class cannot be found, the exception is only logged and nothing is started.
 */
package com.lansatec.sida.common.service;

import android.content.Context;
import android.content.Intent;

import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.util.Logger;

import java.io.Serializable;

public class AppNavigator {
	private AppNavigator() {

	}

	private static AppNavigator instance;

	public static AppNavigator getInstance() {
		if (instance == null) {
			instance = new AppNavigator();
		}
		return instance;
	}
	
	
	public void openMain(Context context, NavTarget target, Serializable data) {
		try {
			// With no context, the application context is used instead; it is not an Activity, so
			// FLAG_ACTIVITY_NEW_TASK is required or startActivity throws.
			if (context == null) {
				Context c = JApplication.getContext().getApplicationContext();
				Intent intent = new Intent(c, Class
						.forName("com.lansatec.sida.mainsys.MainActivity"));
				intent.putExtra("target", target);
				intent.putExtra("data", data);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_NEW_TASK);
				c.startActivity(intent);
			} else {
				Intent intent = new Intent(context, Class
						.forName("com.lansatec.sida.mainsys.MainActivity"));
				intent.putExtra("target", target);
				intent.putExtra("data", data);
				// An Activity context gets only CLEAR_TOP, which closes the activities above an
				// existing main screen instead of stacking a second one.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
			}
		} catch (ClassNotFoundException e) {
			Logger.logException(e);
		}
	}

	/**
	 * Same flow as openMain, but it targets the dps main activity.
	 */
	public void openDpsMain(Context context, NavTarget target, Serializable data) {
		try {
			if (context == null) {
				Context c = JApplication.getContext().getApplicationContext();
				Intent intent = new Intent(c, Class
						.forName("com.lansatec.sida.dps.mainsys.MainActivity"));
				intent.putExtra("target", target);
				intent.putExtra("data", data);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_NEW_TASK);
				c.startActivity(intent);
			} else {
				Intent intent = new Intent(context, Class
						.forName("com.lansatec.sida.dps.mainsys.MainActivity"));
				intent.putExtra("target", target);
				intent.putExtra("data", data);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
			}
		} catch (ClassNotFoundException e) {
			Logger.logException(e);
		}
	}
	
	public void logout() {
		UserService2 userService = (UserService2) JApplication.getInstance().getService(UserService2.class);
		userService.clearUser();
		DesignerNavigation designerService = (DesignerNavigation) JApplication.getInstance().getService(DesignerNavigation.class);
		designerService.reloadData();
		// The isUser property must be set before logout runs; a null value would throw when it is
		// unboxed to boolean.
		boolean isUser = (Boolean) JApplication.getInstance().getProperty("isUser");
		if (isUser) {
			openMain(null, NavTarget.Logout, null);
		} else {
			openDpsMain(null, NavTarget.Logout, null);
		}
	}
	
	public enum NavTarget implements Serializable {
		Home,
		ChatList,
		FriendMsg,
		SystemMsg,
		Mine,
		Logout,
		Exit,
		Push,
		DpsSystemMsg,
		ChangeToDps,
		ChangeToUser
	}
}
