/*
 * Stores and reads one flag in the private "home" preferences that says whether the main guide
 * should be shown. It reads as true until setShowMainGuide writes a value, and commit writes
 * synchronously.
 */
package com.lansatec.sida.circlesys.util;

import android.content.Context;
import android.content.SharedPreferences;

public class MainGuidePrefs {

	public static void setShowMainGuide(Context context, boolean isShow) {
		SharedPreferences prefs = context.getSharedPreferences("home", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("show_main_guide", isShow);
		editor.commit();
	}
	
	public static boolean isShowMainGuide(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("home", Context.MODE_PRIVATE);
		return prefs.getBoolean("show_main_guide", true);
	}
}
