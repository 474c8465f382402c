package com.lansatec.sida.dps.photosys.launcher;

import android.content.Context;
import android.content.Intent;

import com.lansatec.sida.common.service.DesignerPostService;
import com.lansatec.sida.common.webservice.bean.DesignerPostDetail;
import com.lansatec.sida.dps.photosys.activity.UploadPhotoActivity;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.util.Callback2;
import com.lansatec.sida.framework.util.PreferencesStore;

/**
 * Opens the designer's publish screen: for a freshly picked photo, or for editing a post already
 * published. A callback receives a map with "upload" (Boolean) and, when editing, "comment".
 */
public class PhotoUploadLauncher extends DesignerPostService {

	/**
	 * Publishes the picked photo at path, without waiting for the outcome.
	 */
	@Override
	public void openPostDetail(Context context, String path) {
		loadPostDetail(context, path, null);
	}

	@Override
	public void loadPostDetail(Context context, String path, Callback2 callback) {
		// The pick is taken over by the publish screen, so the screen that asked for it does not
		// find it again on its next resume.
		PreferencesStore.saveJImage(context, null);
		Intent intent = new Intent(context, UploadPhotoActivity.class);
		intent.putExtra("path", path);
		JApplication.getInstance().startActivity(context, intent, callback);
	}

	@Override
	public void publishPost(Context context, DesignerPostDetail postDetail, Callback2 callback) {
		Intent intent = new Intent(context, UploadPhotoActivity.class);
		intent.putExtra("post", postDetail);
		JApplication.getInstance().startActivity(context, intent, callback);
	}
}
