package com.lansatec.sida.common.chat;

import java.util.Map;

/**
 * Saves the body data: the photos picked since the last save are uploaded first, and
 * BodyUpdateHandler saves once all their URLs are in; without new photos it saves at once.
 */
class UpdateShapeTask implements Runnable {
	final BodyFragment fragment;

	UpdateShapeTask(BodyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.pendingPhotos.clear();
		if (fragment.bitmapPaths.isEmpty()) {
			fragment.updateShape();
		} else {
			for (Map.Entry<String, String> entry : fragment.bitmapPaths.entrySet()) {
				fragment.uploadImage(entry.getKey(), entry.getValue());
			}
		}
	}
}
