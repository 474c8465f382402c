package server;

/**
 * Backend stand-in endpoints of the circle: posts, grades, replies, shared articles, reports (issue 7).
 */
class CircleApi {

	static void register(final Backend b) {
	}
}
