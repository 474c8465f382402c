/**
 * Stand-in for the Getui push SDK's PushManager. initialize makes the client id (once, then kept
 * in SharedPreferences) and connects it to the push server (PushFeed: the backend stand-in, which
 * queues payloads for the client ids the app registered); feedback receipts go to the log;
 * sendPayload broadcasts a payload message (action 10001) to the app's push receiver the
 * way the SDK delivers one.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
	/** The broadcast action the app's push receiver is registered for. */
	public static final String ACTION_MESSAGE = "com.igexin.sdk.action.MESSAGE";
	/** The "action" extra of a payload message. */
	public static final int ACTION_PAYLOAD = 10001;

	private static final String PREFS = "igexin";
	private static final String KEY_CLIENT_ID = "clientid";

	private static final PushManager instance = new PushManager();

	private PushManager() {
	}

	public static PushManager getInstance() {
		return instance;
	}

	/** Starts the push client: makes its client id on the first start and connects it. */
	public void initialize(Context context) {
		PushFeed.open(context, getClientid(context));
	}

	/** The client id: made once per installation and kept. */
	public synchronized String getClientid(Context context) {
		SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		String clientId = prefs.getString(KEY_CLIENT_ID, null);
		if (clientId == null) {
			clientId = UUID.randomUUID().toString().replace("-", "");
			prefs.edit().putString(KEY_CLIENT_ID, clientId).commit();
		}
		return clientId;
	}

	/** Logs the receipt for one delivered message, as "taskid/messageid/actionid". */
	public synchronized void sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
		android.util.Log.d("PushManager", "receipt " + taskId + "/" + messageId + "/" + actionId);
	}

	/**
	 * Broadcasts a payload message to this app's push receiver, with the extras the SDK puts on
	 * one: action 10001, payload, taskid, messageid and clientid.
	 */
	public static void sendPayload(Context context, String taskId, String messageId, byte[] payload) {
		Intent intent = new Intent(ACTION_MESSAGE);
		intent.setPackage(context.getPackageName());
		intent.putExtra("action", ACTION_PAYLOAD);
		intent.putExtra("payload", payload);
		intent.putExtra("taskid", taskId);
		intent.putExtra("messageid", messageId);
		intent.putExtra("clientid", instance.getClientid(context));
		context.sendBroadcast(intent);
	}
}
