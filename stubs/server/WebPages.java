package server;

/**
 * Backend stand-in endpoints of the web pages under webMob/ the app opens (issue 6).
 */
class WebPages {

	static void register(final Backend b) {
	}
}
