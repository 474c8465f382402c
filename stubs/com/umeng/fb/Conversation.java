/**
 * Stand-in for the Umeng feedback SDK's conversation thread (the app only reads its id, as
 * b()). The replies given to a thread are kept in memory and in SharedPreferences, one thread
 * per id.
 */
package com.umeng.fb;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Conversation {
	static final String PREFS = "umeng_fb";
	private static final String KEY_PREFIX = "conversation_";

	private static final Map<String, Conversation> threads = new HashMap<String, Conversation>();

	private final Context context;
	private final String id;
	private final List<String> replies = new ArrayList<String>();

	private Conversation(Context context, String id) {
		this.context = context;
		this.id = id;
	}

	/** The thread with this id: the one in memory, else the stored one, else a new empty one. */
	public static Conversation get(Context context, String id) {
		synchronized (threads) {
			Conversation conversation = threads.get(id);
			if (conversation == null) {
				conversation = new Conversation(context.getApplicationContext(), id);
				conversation.load();
				threads.put(id, conversation);
			}
			return conversation;
		}
	}

	/** The conversation id. */
	public String b() {
		return id;
	}

	/** The replies, oldest first. */
	public synchronized List<String> getReplies() {
		return new ArrayList<String>(replies);
	}

	/** Adds a reply to the thread and stores the thread. */
	public synchronized void addReply(String content) {
		replies.add(content);
		save();
	}

	synchronized void save() {
		JSONArray array = new JSONArray();
		for (String reply : replies) {
			array.put(reply);
		}
		prefs().edit().putString(KEY_PREFIX + id, array.toString()).commit();
	}

	private synchronized void load() {
		String stored = prefs().getString(KEY_PREFIX + id, null);
		if (stored == null) {
			return;
		}
		try {
			JSONArray array = new JSONArray(stored);
			for (int i = 0; i < array.length(); i++) {
				replies.add(array.getString(i));
			}
		} catch (JSONException e) {
			// A damaged entry counts as an empty thread; the next save replaces it.
			replies.clear();
		}
	}

	private SharedPreferences prefs() {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
