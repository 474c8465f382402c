package server;

/**
 * Backend stand-in endpoints of chat and messages: messages, conversations, notifications, personality and body data (issue 8).
 */
class ChatApi {

	static void register(final Backend b) {
	}
}
