/**
 * Stand-in for the Umeng feedback SDK's agent under its obfuscated name. There is no feedback
 * server: the agent keeps one default conversation thread, in memory and in SharedPreferences,
 * and hands it to the feedback screen (fragment.FeedbackFragment).
 */
package com.umeng.fb;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class a_2 {
	private static final String KEY_DEFAULT = "default_conversation";

	private final Context context;

	public a_2(Context context) {
		this.context = context.getApplicationContext();
	}

	/** Loads the stored default thread into memory (made on first use). */
	public void c() {
		b();
	}

	/** The default conversation thread; its id is made once and kept. */
	public Conversation b() {
		SharedPreferences prefs = context.getSharedPreferences(Conversation.PREFS, Context.MODE_PRIVATE);
		String id;
		synchronized (a_2.class) {
			id = prefs.getString(KEY_DEFAULT, null);
			if (id == null) {
				id = UUID.randomUUID().toString();
				prefs.edit().putString(KEY_DEFAULT, id).commit();
			}
		}
		return Conversation.get(context, id);
	}

	/**
	 * Syncs the default thread. With no server to exchange replies with, syncing writes the
	 * thread held in memory back to the preferences.
	 */
	public void e() {
		b().save();
	}
}
