package server;

/**
 * Backend stand-in endpoints of the home tab: banners, brands, the article feed, designer lists, brand comments, personal recommendation (issue 6).
 */
class HomeApi {

	static void register(final Backend b) {
	}
}
