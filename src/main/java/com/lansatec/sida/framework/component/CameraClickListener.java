package com.lansatec.sida.framework.component;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansatec.sida.framework.util.PreferencesStore;
import com.lansatec.sida.framework.widget.ScreenDialog;

/**
 * "拍照" in the select-photo dialog: starts JSelectPhotoActivity in camera mode (type "2").
 */
class CameraClickListener extends AlbumClickListener {

	CameraClickListener(JSelectPhotoActivity.MyInterceptor interceptor, Context from, Intent to, ScreenDialog dialog) {
		super(interceptor, from, to, dialog);
	}

	@Override
	public void onClick(View v) {
		// A new camera choice takes a new photo: the path kept from an earlier shot is dropped,
		// otherwise JSelectPhotoActivity would crop that old photo again.
		PreferencesStore.saveTakePicPath(from, "");
		start("2");
	}
}
