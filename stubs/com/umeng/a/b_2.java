/**
 * Stand-in for the Umeng analytics SDK under its obfuscated name (the same agent as
 * com.umeng.analytics.MobclickAgent, which hands on to this class). There is no analytics server:
 * each event, page start/end and session resume/pause goes to the log.
 */
package com.umeng.a;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class b_2 {

	private static final String TAG = "MobclickAgent";

	// Two start-up switches the main screens set (b(true), a(false)); the callers do not show
	// what they mean, so they are only kept as given.
	private static boolean switchA;
	private static boolean switchB;

	/** An event without attributes. */
	public static void a(Context context, String eventId) {
		Log.d(TAG, "event " + eventId);
	}

	/** An event with attributes. */
	public static void a(Context context, String eventId, Map<String, String> attributes) {
		Log.d(TAG, "event " + eventId + " " + attributes);
	}

	/** A page (screen or fragment) comes into view. */
	public static void a(String pageName) {
		Log.d(TAG, "page start " + pageName);
	}

	/** A page leaves the view. */
	public static void b(String pageName) {
		Log.d(TAG, "page end " + pageName);
	}

	/** An activity resumes (callers make this call in onResume). */
	public static void b(Context context) {
		Log.d(TAG, "resume " + context.getClass().getName());
	}

	/** An activity pauses (callers make this call in onPause). */
	public static void a(Context context) {
		Log.d(TAG, "pause " + context.getClass().getName());
	}

	public static void a(boolean value) {
		switchA = value;
	}

	public static void b(boolean value) {
		switchB = value;
	}
}
