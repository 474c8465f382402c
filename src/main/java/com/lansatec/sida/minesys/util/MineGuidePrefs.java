/*
 * Stores whether the friend guide should still be shown, in the private "mine" preferences file.
 */
package com.lansatec.sida.minesys.util;

import android.content.Context;
import android.content.SharedPreferences;

public class MineGuidePrefs {

	public static void setShowFriendGuide(Context ctx, boolean show){
		SharedPreferences sp = ctx.getSharedPreferences("mine", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		e.putBoolean("show_friend_guide", show);
		e.commit();
	}
	
	public static boolean isShowFriendGuide(Context ctx){
		SharedPreferences sp = ctx.getSharedPreferences("mine", Context.MODE_PRIVATE);
		// Defaults to true, so the guide shows until setShowFriendGuide(false) has been committed.
		return sp.getBoolean("show_friend_guide", true);
	}
	
}
