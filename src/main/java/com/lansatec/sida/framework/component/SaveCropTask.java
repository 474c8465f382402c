package com.lansatec.sida.framework.component;

import android.graphics.Bitmap;

import com.lansatec.sida.framework.widget.BitmapSaver;

/**
 * Writes the cropped image to a file off the UI thread, then hides the loading indicator and
 * hands the file path back as the crop result (null when it could not be saved).
 */
class SaveCropTask implements Runnable {

	final JCutImageActivity activity;
	private final Bitmap image;

	SaveCropTask(JCutImageActivity activity, Bitmap image) {
		this.activity = activity;
		this.image = image;
	}

	@Override
	public void run() {
		final String path = BitmapSaver.saveBitmap(activity, "tempimg", image);
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				activity.hideLoading();
				activity.finishWithResult(path);
			}
		});
	}
}
