/*
 * Last step of the ID-card upload chain: it stores the uploaded back-image path and submits the
 * application. A null result stops without submitting.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.UpYunResult;

class IdCardBackUploadCallback implements MediaService.UploadCallback {
	IdCardBackUploadCallback(AvatarUploadCallback uploadCallback) {
		this.callback = uploadCallback;
	}

	@Override
	public void onUploaded(UpYunResult upYunResult) {
		if (upYunResult != null) {
			callback.clickListener.activity.backImagePath = upYunResult.path;
			callback.clickListener.activity.submit();
		}
	}

	final AvatarUploadCallback callback;
}
