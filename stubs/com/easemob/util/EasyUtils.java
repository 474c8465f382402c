package com.easemob.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Stand-in for the EaseMob chat SDK's EasyUtils: small helpers of the SDK. The app asks whether
 * it is in the foreground, to choose between an in-app alert and a status-bar notification.
 */
public class EasyUtils {

	/**
	 * True when a running process of this package has foreground importance.
	 */
	public static boolean isAppRunningForeground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
		if (processes == null)
			return false;
		String packageName = context.getPackageName();
		for (ActivityManager.RunningAppProcessInfo info : processes) {
			if (packageName.equals(info.processName)
					&& info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
				return true;
		}
		return false;
	}
}
