package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the EaseMob chat SDK's EMMessage: a received chat message, a text body and named
 * attributes (int or String). The attribute getters throw EaseMobException when the attribute is
 * missing or holds the other kind, which is how the app tells a malformed message.
 * Messages are made inside this package (the chat manager's delivery); the app only reads them.
 */
public class EMMessage {

	private final TextMessageBody body;
	private final Map<String, Object> attributes = new HashMap<String, Object>();

	EMMessage(String text) {
		this.body = new TextMessageBody(text);
	}

	public TextMessageBody getBody() {
		return body;
	}

	void setAttribute(String name, int value) {
		attributes.put(name, value);
	}

	void setAttribute(String name, String value) {
		attributes.put(name, value);
	}

	public int getIntAttribute(String name) throws EaseMobException {
		Object value = attributes.get(name);
		if (!(value instanceof Integer))
			throw new EaseMobException("no int attribute " + name);
		return (Integer) value;
	}

	public String getStringAttribute(String name) throws EaseMobException {
		Object value = attributes.get(name);
		if (!(value instanceof String))
			throw new EaseMobException("no string attribute " + name);
		return (String) value;
	}
}
