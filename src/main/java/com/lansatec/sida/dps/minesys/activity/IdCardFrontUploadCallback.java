/*
 * Upload callback that stores the uploaded path in backImagePath and submits the application. A
 * null upload result leaves both untouched.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.UpYunResult;

class IdCardFrontUploadCallback implements MediaService.UploadCallback {
	IdCardFrontUploadCallback(ApplyDesignerClickListener listener) {
		this.clickListener = listener;
	}

	@Override
	public void onUploaded(UpYunResult upYunResult) {
		if (upYunResult != null) {
			clickListener.activity.backImagePath = upYunResult.path;
			clickListener.activity.submit();
		}
	}

	final ApplyDesignerClickListener clickListener;
}
