package com.igexin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Part of the Getui push SDK stand-in: the client's connection to the push server, here the
 * backend stand-in named by the system property sida.server. It asks for the payloads queued for
 * the client id (GET /jhp-api/push/poll) and delivers each to the app's push receiver on the main
 * thread. One client at a time: a new start closes the one before.
 */
final class PushFeed implements Runnable {

	private static PushFeed current;

	private final Context context;
	private final String server;
	private final String clientId;
	private volatile boolean closed;

	private PushFeed(Context context, String server, String clientId) {
		this.context = context;
		this.server = server;
		this.clientId = clientId;
	}

	/** Connects the client; without a server setting there is nothing to connect to. */
	static synchronized void open(Context context, String clientId) {
		if (current != null) {
			current.closed = true;
		}
		current = null;
		String server = System.getProperty("sida.server");
		if (server != null) {
			current = new PushFeed(context.getApplicationContext(), server, clientId);
			new Thread(current, "Getui-feed").start();
		}
	}

	@Override
	public void run() {
		int count = 0;
		while (!closed) {
			try {
				URL url = new URL(server + "/jhp-api/push/poll?clientId=" + URLEncoder.encode(clientId, "UTF-8"));
				JsonObject answer;
				try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					answer = JsonParser.parseReader(in).getAsJsonObject();
				}
				for (JsonElement e : answer.getAsJsonArray("payloads")) {
					final byte[] payload = e.getAsString().getBytes(StandardCharsets.UTF_8);
					final String id = clientId + "-" + (++count);
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							if (!closed) {
								PushManager.sendPayload(context, "task-" + id, id, payload);
							}
						}
					});
				}
				Thread.sleep(500);
			} catch (Exception e) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ie) {
					return;
				}
			}
		}
	}
}
