package com.lansatec.sida.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Keeps the app's process running while the main screen is away, so the chat connection and its
 * listeners go on receiving messages. Started by the main screen; nothing binds to it, and the
 * system restarts it if it has to stop it.
 */
public class MessageService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
