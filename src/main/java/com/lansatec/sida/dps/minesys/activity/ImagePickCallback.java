/*
 * Handles an image picked for the application form. Depending on which ID-card view asked for it,
 * the code records the local file, clears that side's uploaded path and previews the file in that
 * view.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.framework.component.ComponentInfo;
import com.squareup.picasso.Picasso;

import java.io.File;

class ImagePickCallback extends MediaService.EmptyCallback {
	ImagePickCallback(ApplyDesignerTwoActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void onResult(final ComponentInfo componentInfo) {
		if (view == activity.ivFront) {
			activity.frontImageUrl = componentInfo.path;
			activity.frontImagePath = null;
			// RGB_565 uses two bytes per pixel instead of four, halving preview memory.
			Picasso.with(activity).load(new File(activity.frontImageUrl))
					.config(Bitmap.Config.RGB_565).into(activity.ivFront);
		} else if (view == activity.ivBack) {
			activity.backImageUrl = componentInfo.path;
			// With this cleared, AvatarUploadCallback uploads the new back image instead of
			// reusing the old path.
			activity.backImagePath = null;
			Picasso.with(activity).load(new File(activity.backImageUrl))
					.config(Bitmap.Config.RGB_565).into(activity.ivBack);
		}
	}

	final ApplyDesignerTwoActivity activity;
	private final View view;
}
