package com.lansatec.sida.dps.photosys.activity;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.UpYunResult;

/**
 * Sends the new post once its photo is uploaded; a failed upload is reported like a failed post.
 */
class PhotoUploadCallback implements MediaService.UploadCallback {
	private final UploadPhotoActivity activity;

	PhotoUploadCallback(UploadPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUploaded(UpYunResult result) {
		if (result != null && result.code == 200) {
			activity.sendPost(result.path);
		} else {
			activity.onPostCommitted(null, null);
		}
	}
}
