package com.easemob.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.easemob.EMCallBack;
import com.easemob.EMConnectionListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the EaseMob chat SDK's EMChatManager: the one chat client of the app. It logs one
 * account in (a second login replaces it), keeps the chat options, the connection listeners and
 * the event listeners with the events each one asked for, and hands each incoming message to
 * those listeners on the main thread. The app sends nothing through it: messages reach it through
 * deliver, called from within this package.
 */
public class EMChatManager {

	/** onError code for a login without a user name or password. */
	static final int ERROR_INVALID_ACCOUNT = -1;

	private static final EMChatManager instance = new EMChatManager();

	private final EMChatOptions chatOptions = new EMChatOptions();
	private final List<EMConnectionListener> connectionListeners = new ArrayList<EMConnectionListener>();
	private final Map<EMEventListener, List<EMNotifierEvent.Event>> eventListeners
			= new LinkedHashMap<EMEventListener, List<EMNotifierEvent.Event>>();

	private String currentUser;
	private String currentNick;

	private EMChatManager() {
	}

	public static EMChatManager getInstance() {
		return instance;
	}

	public EMChatOptions getChatOptions() {
		return chatOptions;
	}

	public void addConnectionListener(EMConnectionListener listener) {
		synchronized (connectionListeners) {
			if (!connectionListeners.contains(listener))
				connectionListeners.add(listener);
		}
	}

	/**
	 * Listens for the given events only. Registering a listener again replaces its events.
	 */
	public void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] events) {
		synchronized (eventListeners) {
			eventListeners.put(listener, new ArrayList<EMNotifierEvent.Event>(Arrays.asList(events)));
		}
	}

	public void unregisterEventListener(EMEventListener listener) {
		synchronized (eventListeners) {
			eventListeners.remove(listener);
		}
	}

	/**
	 * Logs the account in on a worker thread and reports there: onSuccess, after the connection
	 * listeners' onConnected, or onError(code, message).
	 */
	public void login(final String userName, final String password, final EMCallBack callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String error = checkAccount(userName, password);
				if (error != null) {
					callback.onError(ERROR_INVALID_ACCOUNT, error);
					return;
				}
				synchronized (EMChatManager.this) {
					currentUser = userName;
					currentNick = null;
				}
				ChatFeed.open(userName);
				for (EMConnectionListener listener : connectionListeners()) {
					listener.onConnected();
				}
				callback.onSuccess();
			}
		}, "EMChatManager-login").start();
	}

	/**
	 * Returns null when the account may log in, else the reason it may not: the backend stand-in
	 * (the sida.server setting) holds the chat accounts and checks the name and password.
	 */
	String checkAccount(String userName, String password) {
		if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password))
			return "invalid user name or password";
		try {
			java.net.URL url = new java.net.URL(System.getProperty("sida.server") + "/jhp-api/easemob/check?userName="
					+ java.net.URLEncoder.encode(userName, "UTF-8") + "&password=" + java.net.URLEncoder.encode(password, "UTF-8"));
			java.util.Scanner in = new java.util.Scanner(url.openStream(), "UTF-8").useDelimiter("\\A");
			org.json.JSONObject result = new org.json.JSONObject(in.next()).getJSONObject("result");
			in.close();
			return result.getBoolean("success") ? null : result.optString("msg");
		} catch (Exception e) {
			return e.toString();
		}
	}

	/** Keeps the nick name of the logged-in account. */
	public synchronized void updateCurrentUserNick(String nick) {
		currentNick = nick;
	}

	/** The account logged in last, or null before any login. */
	synchronized String getCurrentUser() {
		return currentUser;
	}

	/**
	 * Hands an incoming message to every listener registered for EventNewMessage, on the main
	 * thread. May be called from any thread.
	 */
	void deliver(EMMessage message) {
		post(EMNotifierEvent.Event.EventNewMessage, message);
	}

	/**
	 * Posts the event to the main thread, where each listener registered for it at that time gets
	 * onEvent.
	 */
	void post(final EMNotifierEvent.Event event, final Object data) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				EMNotifierEvent notifierEvent = new EMNotifierEvent(event, data);
				for (EMEventListener listener : listenersFor(event)) {
					listener.onEvent(notifierEvent);
				}
			}
		});
	}

	private List<EMEventListener> listenersFor(EMNotifierEvent.Event event) {
		List<EMEventListener> result = new ArrayList<EMEventListener>();
		synchronized (eventListeners) {
			for (Map.Entry<EMEventListener, List<EMNotifierEvent.Event>> entry : eventListeners.entrySet()) {
				if (entry.getValue().contains(event))
					result.add(entry.getKey());
			}
		}
		return result;
	}

	private List<EMConnectionListener> connectionListeners() {
		synchronized (connectionListeners) {
			return new ArrayList<EMConnectionListener>(connectionListeners);
		}
	}
}
