package server;

/**
 * Backend stand-in endpoints of designer mode: designer profile, followers, articles, categories, works, applying (issues 11, 12).
 */
class DpsApi {

	static void register(final Backend b) {
	}
}
