package com.easemob.util;

import android.util.Log;

/**
 * Stand-in for the EaseMob chat SDK's EMLog: the SDK's logger. Writes to the Android log.
 */
public class EMLog {

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
