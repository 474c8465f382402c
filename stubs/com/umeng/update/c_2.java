/**
 * Stand-in for the Umeng auto-update SDK's agent under its obfuscated name (the clear-name
 * UmengUpdateAgent hands on to this class). There is no update server here: a check always
 * answers NO_UPDATE to the listener, on the main looper as a network answer would arrive.
 */
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class c_2 {

	/**
	 * The status of a check that found nothing new. The callers name the others: 0 has update,
	 * 2 no wifi, 3 time out; any other status they ignore.
	 */
	public static final int NO_UPDATE = 1;

	private static k listener;

	// A start-up switch the main screens set to false before a check; the callers do not show
	// what it means, so it is only kept as given.
	private static boolean switchB;

	public static void b(boolean value) {
		switchB = value;
	}

	/** The listener that gets the answer of the next check. */
	public static void a(k updateListener) {
		listener = updateListener;
	}

	/** The same under the clear-name listener type. */
	public static void a(UmengUpdateListener updateListener) {
		a(updateListener == null ? null : new ClearListenerAdapter(updateListener));
	}

	/** Checks for an update: answers NO_UPDATE without a response. */
	public static void a(Context context) {
		final k target = listener;
		if (target == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				target.a(NO_UPDATE, null);
			}
		});
	}

	/**
	 * Offers the update described by the response. A check never reports one here, so there is
	 * nothing to offer and nothing is shown.
	 */
	public static void a(Context context, o updateInfo) {
	}

	/** Passes answers on to a listener written against the clear names. */
	static class ClearListenerAdapter implements k {
		final UmengUpdateListener target;

		ClearListenerAdapter(UmengUpdateListener target) {
			this.target = target;
		}

		@Override
		public void a(int updateStatus, o updateInfo) {
			target.onUpdateReturned(updateStatus,
					updateInfo instanceof UpdateResponse ? (UpdateResponse) updateInfo : null);
		}
	}
}
