/*
 * Hosts the custom crop screen. A JCutImageView fills the content, and the title bar's action
 * button crops and saves through CropClickListener. Crop settings arrive as a serializable
 * CropModel in the "data" extra. Loading the image waits until the window first gains focus, and a
 * later intent with a different path reloads the view. Saving runs on a background thread behind a
 * loading indicator.
 */
package com.lansatec.sida.framework.component;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.lansatec.sida.framework.Resources2;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.framework.widget.JTitlebar;

import java.io.Serializable;

public class JCutImageActivity extends JFragmentActivity {

	private CropModel cropParams;
	JCutImageView cropView;

	/**
	 * Stays true until the first focus change starts loading, so regaining focus later does not
	 * load the image again.
	 */
	private boolean pendingCrop = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		JTitlebar jtb = new JTitlebar(this);
		jtb.setTitle1(Resources2.StringRes.framework_cutimage_title);
		jtb.showBackButton();
		jtb.setActionButton(Resources2.StringRes.framework_cutimage_action,
				android.R.color.transparent, new CropClickListener(this));
		actionBar.setCustomView(jtb, new ActionBar.LayoutParams(
				ActionBar.LayoutParams.MATCH_PARENT,
				ActionBar.LayoutParams.MATCH_PARENT));

		this.cropParams = (CropModel) getIntent().getSerializableExtra("data");

		this.cropView = new JCutImageView(this);
		setContentView(cropView);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if (this.pendingCrop) {
			this.pendingCrop = false;
			// autoCrop is passed as the view's useFrame flag, so it chooses between the
			// frame-bitmap style and a plain outlined rectangle.
			this.cropView.loadImage(cropParams.getPath(),
					cropParams.getWidth(), cropParams.getHeight(),
					cropParams.isAutoCrop());
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		if (intent != null) {
			CropModel curParams = (CropModel) intent
					.getSerializableExtra("data");
			// Only a changed path triggers a reload. The new model replaces the old one, so later
			// comparisons are made against it.
			if (!StringUtils.isSameValue(this.cropParams.path, curParams.path)) {
				this.cropParams = curParams;
				this.cropView.loadImage(curParams.getPath(),
						curParams.getWidth(), curParams.getHeight(),
						curParams.isAutoCrop());
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Finishes with an empty-string result before the default back handling runs.
		finishWithResult("");
		super.onBackPressed();
	}

	void saveCroppedImage(Bitmap image) {
		showLoading("");
		// The task gets the activity and the bitmap, which may be null if cropping failed.
		new Thread(new SaveCropTask(this, image)).start();
	}

	/**
	 * Serializable so it can travel as an intent extra: first into JSelectPhotoActivity as
	 * "model", then from there into this activity as "data".
	 */
	public static final class CropModel implements Serializable {

		private String path;
		private int width;
		private int height;
		private boolean autoCrop;

		/**
		 * Defaults to a 500 by 500 output with autoCrop false and no path.
		 * JSelectPhotoActivity.startCrop sets the path before launching the crop screen.
		 */
		public CropModel() {
			this.width = 500;
			this.height = 500;
		}

		public void setAutoCrop(boolean autoCrop) {
			this.autoCrop = autoCrop;
		}

		public boolean isAutoCrop() {
			return autoCrop;
		}

		public String getPath() {
			return path;
		}

		public void setPath(String path) {
			this.path = path;
		}

		public int getWidth() {
			return width;
		}

		public void setWidth(int width) {
			this.width = width;
		}

		public int getHeight() {
			return height;
		}

		public void setHeight(int height) {
			this.height = height;
		}

	}
}
