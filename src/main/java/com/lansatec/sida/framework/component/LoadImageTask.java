package com.lansatec.sida.framework.component;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.lansatec.sida.framework.util.Logger;

/**
 * Decodes the image to crop off the UI thread, turned upright by its EXIF orientation, fits it
 * centred inside the view and places the first crop rectangle (the output's aspect ratio, as
 * wide as the image allows) in its middle, then asks the view to redraw.
 */
class LoadImageTask implements Runnable {

	final JCutImageView view;
	private final String path;
	private final int width;
	private final int height;

	LoadImageTask(JCutImageView view, String path, int width, int height) {
		this.view = view;
		this.path = path;
		this.width = width;
		this.height = height;
	}

	@Override
	public void run() {
		int viewWidth = view.getWidth();
		int viewHeight = view.getHeight();

		// Decodes at the largest power-of-two reduction that still covers the view.
		BitmapFactory.Options ops = new BitmapFactory.Options();
		ops.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, ops);
		int sample = 1;
		while (ops.outWidth / (sample * 2) >= viewWidth
				&& ops.outHeight / (sample * 2) >= viewHeight) {
			sample *= 2;
		}
		ops = new BitmapFactory.Options();
		ops.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(path, ops);
		if (bitmap == null) {
			Logger.error("LoadImageTask", "cannot decode " + path);
			return;
		}

		int rotate = view.readOrientation(path);
		if (rotate != 0) {
			Matrix m = new Matrix();
			m.postRotate(rotate);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
					bitmap.getHeight(), m, true);
		}

		// The same fit-inside scale createCroppedBitmap uses.
		float s = Math.min((float) viewWidth / bitmap.getWidth(),
				(float) viewHeight / bitmap.getHeight());
		int w = (int) (bitmap.getWidth() * s);
		int h = (int) (bitmap.getHeight() * s);
		int left = (viewWidth - w) / 2;
		int top = (viewHeight - h) / 2;
		view.imageMatrix.reset();
		view.imageMatrix.postScale(s, s);
		view.imageMatrix.postTranslate(left, top);
		view.imageRect.set(left, top, left + w, top + h);
		view.sourceBitmap = bitmap;

		// Full image width at the output ratio; clampCropRect shrinks it when it is too tall.
		float cropHeight = w * height / (float) width;
		float centerY = top + h / 2f;
		view.clampCropRect(left, centerY - cropHeight / 2, left + w,
				centerY + cropHeight / 2);
		view.postInvalidate();
	}
}
