package com.lansatec.sida.framework.component;

import com.lansatec.sida.framework.util.Callback2;

/**
 * Receives the path JCutImageActivity returns and passes it on as the picked image; an empty
 * path (back pressed, or the crop not saved) cancels the pick.
 */
class ActivityResultCallback implements Callback2<String> {

	final JSelectPhotoActivity activity;

	ActivityResultCallback(JSelectPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(String path) {
		activity.deliverImage(path);
	}
}
