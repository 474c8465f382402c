package com.easemob;

/**
 * Stand-in for the EaseMob chat SDK's EMNotifierEvent: one event handed to an EMEventListener,
 * its kind and its data (an EMMessage for a new or offline message).
 */
public class EMNotifierEvent {

	public enum Event {
		EventNewMessage,
		EventOfflineMessage
	}

	private final Event event;
	private final Object data;

	public EMNotifierEvent(Event event, Object data) {
		this.event = event;
		this.data = data;
	}

	public Event getEvent() {
		return event;
	}

	public Object getData() {
		return data;
	}
}
