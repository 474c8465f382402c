/*
 * Upload callback in the ID-card chain: it stores the uploaded path as the front image. It then
 * either uploads the back image, chaining to IdCardBackUploadCallback, or submits directly when a
 * back path already exists.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.UpYunResult;
import com.lansatec.sida.framework.util.StringUtils;

class AvatarUploadCallback implements MediaService.UploadCallback {
	AvatarUploadCallback(ApplyDesignerClickListener listener,
			MediaService service) {
		this.clickListener = listener;
		this.service = service;
	}

	@Override
	public void onUploaded(UpYunResult upYunResult) {
		// A null result stops the chain, so nothing is submitted.
		if (upYunResult != null) {
			clickListener.activity.frontImagePath = upYunResult.path;
			if (StringUtils.isEmpty(clickListener.activity.backImagePath)) {
				service.uploadImageAsync(
						clickListener.activity,
						clickListener.activity.backImageUrl,
						new IdCardBackUploadCallback(this), true);
			} else {
				clickListener.activity.submit();
			}
		}
	}

	final ApplyDesignerClickListener clickListener;
	private final MediaService service;
}
