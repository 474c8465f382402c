/**
 * Stand-in for the Umeng analytics SDK's MobclickAgent under its clear name. The same agent is
 * also called as com.umeng.a.b_2; every call here hands on to that class, which records it.
 */
package com.umeng.analytics;

import android.content.Context;

import com.umeng.a.b_2;

public class MobclickAgent {

	public static void onEvent(Context context, String eventId) {
		b_2.a(context, eventId);
	}

	public static void onPageStart(String pageName) {
		b_2.a(pageName);
	}

	public static void onPageEnd(String pageName) {
		b_2.b(pageName);
	}

	public static void onResume(Context context) {
		b_2.b(context);
	}

	public static void onPause(Context context) {
		b_2.a(context);
	}
}
