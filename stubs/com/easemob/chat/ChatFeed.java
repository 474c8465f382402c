package com.easemob.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Part of the EaseMob chat SDK stand-in: the connection of the logged-in account to the chat
 * server, here the backend stand-in named by the system property sida.server. It asks the backend
 * for the messages sent to the account (GET /jhp-api/chat/poll, which waits for one), hands each
 * to the chat manager as an EMMessage and acknowledges it with its next request. One account at a
 * time: a login, or a new start of the SDK, closes the connection before.
 */
final class ChatFeed implements Runnable {

	private static ChatFeed current;

	private final String server;
	private final String account;
	private volatile boolean closed;

	private ChatFeed(String server, String account) {
		this.server = server;
		this.account = account;
	}

	/** Connects the account; without a server setting there is nothing to connect to. */
	static synchronized void open(String account) {
		close();
		String server = System.getProperty("sida.server");
		if (server != null) {
			current = new ChatFeed(server, account);
			new Thread(current, "EMChat-feed").start();
		}
	}

	static synchronized void close() {
		if (current != null) {
			current.closed = true;
			current = null;
		}
	}

	@Override
	public void run() {
		int ack = 0;
		while (!closed) {
			try {
				URL url = new URL(server + "/jhp-api/chat/poll?account=" + URLEncoder.encode(account, "UTF-8") + "&ack=" + ack);
				JsonObject answer;
				try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					answer = JsonParser.parseReader(in).getAsJsonObject();
				}
				if (closed || !answer.has("messages")) {
					Thread.sleep(1000);
					continue;
				}
				for (JsonElement e : answer.getAsJsonArray("messages")) {
					if (closed)
						return;
					JsonObject m = e.getAsJsonObject();
					EMMessage message = new EMMessage(m.get("text").getAsString());
					for (Map.Entry<String, JsonElement> a : m.getAsJsonObject("attributes").entrySet()) {
						JsonPrimitive value = a.getValue().getAsJsonPrimitive();
						if (value.isNumber())
							message.setAttribute(a.getKey(), value.getAsInt());
						else
							message.setAttribute(a.getKey(), value.getAsString());
					}
					EMChatManager.getInstance().deliver(message);
					ack = Math.max(ack, m.get("id").getAsInt());
				}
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
