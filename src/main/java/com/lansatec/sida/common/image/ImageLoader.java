/*
 * Static Picasso helpers that load avatars, local files and server images into ImageViews, decoded
 * as RGB_565. loadSized turns original and target sizes into a scale ratio. loadScaled maps that
 * ratio to a suffix appended to the URL. Empty inputs load a bundled placeholder drawable in place
 * of a remote image.
 */
package com.lansatec.sida.common.image;

import android.graphics.Bitmap.Config;
import android.widget.ImageView;

import com.lansatec.sida.common.R;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.StringUtils;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ImageLoader {

	public static void loadSized(ImageView view, String url, int originWidth, int originHeight, int targetWidth,
			int targetHeight) {
		if (view == null) {
			Logger.error("ImageLoader", "imageview is null");

			return;
		}

		// Uses the larger of the two ratios. For example, original 1000x800 and target 250x150
		// give 0.25 and 0.1875, so 0.25 and the suffix "!image30". An unknown original size (0 or
		// less) shows empty_photo instead.
		if (originWidth > 0 && originHeight > 0) {
			float xRatio = (float) targetWidth / originWidth;
			float yRatio = (float) targetHeight / originHeight;
			float ratio = Math.max(xRatio, yRatio);
			ImageLoader.loadScaled(view, url, ratio);
		} else {
			Picasso.with(view.getContext()).load(R.drawable.empty_photo)
					.config(Config.RGB_565).into(view);
		}

	}

	public static void loadAvatar(ImageView view, String avatarId) {
		// An empty id or the literal "default" shows the bundled default_head. Other ids load from
		// buildAvatarUrl, with default_head as both placeholder and error image.
		if (StringUtils.isEmpty(avatarId) || StringUtils.isEqual("default", avatarId)) {
			Picasso.with(view.getContext()).load(R.drawable.default_head)
					.config(Config.RGB_565).into(view);
		} else {
			Picasso.with(view.getContext()).load(MediaService.buildAvatarUrl(avatarId))
					.placeholder(R.drawable.default_head)
					.config(Config.RGB_565).error(R.drawable.default_head).into(view);
		}
	}

	public static void loadFile(ImageView view, String path, int targetWidth, int targetHeight) {

		// An empty path shows empty_photo; otherwise the file is decoded and resized to exactly
		// the target size.
		if (StringUtils.isEmpty(path)) {
			Picasso.with(view.getContext()).load(R.drawable.empty_photo)
					.config(Config.RGB_565).into(view);
		} else {

			Picasso.with(view.getContext()).load(new File(path)).placeholder(R.drawable.empty_photo)
					.config(Config.RGB_565).error(R.drawable.empty_photo)
					.resize(targetWidth, targetHeight).into(view);
		}
	}

	public static void loadScaled(ImageView view, String next, float ratio) {
		if (StringUtils.isEmpty(next)) {
			Picasso.with(view.getContext()).load(R.drawable.empty_photo)
					.config(Config.RGB_565).into(view);
		} else {
			Picasso.with(view.getContext()).load(next + suffixForRatio(ratio))
					.placeholder(R.drawable.empty_photo)
					.config(Config.RGB_565).error(R.drawable.empty_photo).into(view);
		}
	}

	private static String suffixForRatio(float ratio) {
		String suffix = "";
		// Ratios fall into steps of 0.1, each taking the next step up, so 0.25 gives "!image30".
		// Anything above 0.9, such as the 1 used by BodyFragment, gets no suffix.
		if (ratio <= 0.1) {
			suffix = "!image10";
		} else if (ratio <= 0.2 && ratio > 0.1) {
			suffix = "!image20";
		} else if (ratio <= 0.3 && ratio > 0.2) {
			suffix = "!image30";
		} else if (ratio <= 0.4 && ratio > 0.3) {
			suffix = "!image40";
		} else if (ratio <= 0.5 && ratio > 0.4) {
			suffix = "!image50";
		} else if (ratio <= 0.6 && ratio > 0.5) {
			suffix = "!image60";
		} else if (ratio <= 0.7 && ratio > 0.6) {
			suffix = "!image70";
		} else if (ratio <= 0.8 && ratio > 0.7) {
			suffix = "!image80";
		} else if (ratio <= 0.9 && ratio > 0.8) {
			suffix = "!image90";
		}

		return suffix;

	}

}
