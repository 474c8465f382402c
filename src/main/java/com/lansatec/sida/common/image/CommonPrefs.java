/*
 * Reads and writes three values in the private SharedPreferences file "common_info": whether to
 * show the yq code, whether this is the first start, and the last version code. Each setter calls
 * commit, which writes synchronously.
 */
package com.lansatec.sida.common.image;

import android.content.Context;
import android.content.SharedPreferences;

public class CommonPrefs {
	
	public static void setShowYqCode(Context context, boolean value) {
		SharedPreferences preferences = context.getSharedPreferences("common_info", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("is_show_yq_code", value);
		editor.commit();
	}
	
	public static boolean isShowYqCode(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("common_info", Context.MODE_PRIVATE);
		// Returns false until set.
		return preferences.getBoolean("is_show_yq_code", false);
	}	
	
	public static void setFirstStart(Context context, boolean value) {
		SharedPreferences preferences = context.getSharedPreferences("common_info", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean("is_first_start", value);
		editor.commit();
	}
	
	public static boolean isFirstStart(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("common_info", Context.MODE_PRIVATE);
		// Returns true until setFirstStart(false) is called, so a fresh install reads as a first
		// start.
		return preferences.getBoolean("is_first_start", true);
	}	
	
	public static void setLastVersionCode(Context context, int versionCode) {
		SharedPreferences preferences = context.getSharedPreferences("common_info", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt("last_version_code", versionCode);
		editor.commit();
	}

	public static int getLastVersionCode(Context context) {
		SharedPreferences preferences = context.getSharedPreferences("common_info", Context.MODE_PRIVATE);
		// -1 means no version code has been stored yet.
		return preferences.getInt("last_version_code", -1);
	}
	
	
}
