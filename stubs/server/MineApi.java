package server;

/**
 * Backend stand-in endpoints of mine: friends, contacts, user posts, collections, system messages, options (issue 9).
 */
class MineApi {

	static void register(final Backend b) {
	}
}
