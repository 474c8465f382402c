package com.easemob;

/**
 * Stand-in for the EaseMob chat SDK's EMEventListener: receives the events it was registered for
 * through EMChatManager.registerEventListener, on the main thread.
 */
public interface EMEventListener {

	void onEvent(EMNotifierEvent event);
}
