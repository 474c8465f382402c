package com.easemob.chat;

import android.content.Context;

/**
 * Stand-in for the EaseMob chat SDK's EMChat: the SDK's entry point, started once by the app with
 * its context. It keeps the application context and the debug flag; the chat work itself is in
 * EMChatManager.
 */
public class EMChat {

	private static final EMChat instance = new EMChat();

	private Context appContext;
	private boolean debugMode;

	private EMChat() {
	}

	public static EMChat getInstance() {
		return instance;
	}

	/** Starts the SDK for this process: a connection left from an earlier start is closed. */
	public void init(Context context) {
		appContext = context.getApplicationContext();
		ChatFeed.close();
	}

	public void setDebugMode(boolean debugMode) {
		this.debugMode = debugMode;
	}
}
