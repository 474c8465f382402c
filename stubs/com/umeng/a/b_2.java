/**
 * Stand-in for the Umeng analytics SDK under its obfuscated name (the same agent as
 * com.umeng.analytics.MobclickAgent, which hands on to this class). Nothing is sent anywhere:
 * each event, page start/end and session resume/pause is recorded in memory, in call order.
 */
package com.umeng.a;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class b_2 {

	/** One recorded call: its kind, the event or page name, and the event's attributes. */
	public static class Record {
		public final String kind;
		public final String name;
		public final Map<String, String> attributes;

		Record(String kind, String name, Map<String, String> attributes) {
			this.kind = kind;
			this.name = name;
			this.attributes = attributes;
		}
	}

	public static final String EVENT = "event";
	public static final String PAGE_START = "page_start";
	public static final String PAGE_END = "page_end";
	public static final String RESUME = "resume";
	public static final String PAUSE = "pause";

	private static final List<Record> records = Collections.synchronizedList(new ArrayList<Record>());

	// Two start-up switches the main screens set (b(true), a(false)); the callers do not show
	// what they mean, so they are only kept as given.
	private static boolean switchA;
	private static boolean switchB;

	/** Everything recorded so far, oldest first. */
	public static List<Record> records() {
		synchronized (records) {
			return new ArrayList<Record>(records);
		}
	}

	/** An event without attributes. */
	public static void a(Context context, String eventId) {
		records.add(new Record(EVENT, eventId, Collections.<String, String>emptyMap()));
	}

	/** An event with attributes; the map is copied as it is at the call. */
	public static void a(Context context, String eventId, Map<String, String> attributes) {
		Map<String, String> copy = attributes == null ? new HashMap<String, String>()
				: new HashMap<String, String>(attributes);
		records.add(new Record(EVENT, eventId, Collections.unmodifiableMap(copy)));
	}

	/** A page (screen or fragment) comes into view. */
	public static void a(String pageName) {
		records.add(new Record(PAGE_START, pageName, Collections.<String, String>emptyMap()));
	}

	/** A page leaves the view. */
	public static void b(String pageName) {
		records.add(new Record(PAGE_END, pageName, Collections.<String, String>emptyMap()));
	}

	/** An activity resumes (callers make this call in onResume). */
	public static void b(Context context) {
		records.add(new Record(RESUME, context.getClass().getName(), Collections.<String, String>emptyMap()));
	}

	/** An activity pauses (callers make this call in onPause). */
	public static void a(Context context) {
		records.add(new Record(PAUSE, context.getClass().getName(), Collections.<String, String>emptyMap()));
	}

	public static void a(boolean value) {
		switchA = value;
	}

	public static void b(boolean value) {
		switchB = value;
	}
}
