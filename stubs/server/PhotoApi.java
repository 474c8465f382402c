package server;

/**
 * Backend stand-in endpoints of photos: posting a photo, the address pick, the image files uploaded (issue 5).
 */
class PhotoApi {

	static void register(final Backend b) {
	}
}
