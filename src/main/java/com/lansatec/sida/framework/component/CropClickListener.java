/*
 * Handles the crop screen's action button. It renders the current crop region into a bitmap and
 * hands it to the activity to save.
 */
package com.lansatec.sida.framework.component;

import android.graphics.Bitmap;
import android.view.View;

class CropClickListener implements View.OnClickListener {

	final JCutImageActivity activity;

	CropClickListener(JCutImageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// createCroppedBitmap returns null on any failure, and that null is passed on as is.
		Bitmap bp = activity.cropView.createCroppedBitmap();
		activity.saveCroppedImage(bp);
	}
}
