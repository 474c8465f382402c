package com.easemob.chat;

/**
 * Stand-in for the EaseMob chat SDK's TextMessageBody: the text of a message. The app sends every
 * kind of message as text (the words, a picture path or a voice URL) and reads it back here.
 */
public class TextMessageBody {

	private final String message;

	TextMessageBody(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
