package com.easemob;

/**
 * Stand-in for the EaseMob chat SDK's EMConnectionListener: told when the chat connection comes
 * up or goes down (with an error code). Registered through EMChatManager.addConnectionListener.
 */
public interface EMConnectionListener {

	void onConnected();

	void onDisconnected(int error);
}
