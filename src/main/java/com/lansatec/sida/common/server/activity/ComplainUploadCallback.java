package com.lansatec.sida.common.server.activity;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.UpYunResult;

import java.util.ArrayList;

/**
 * Adds each successfully uploaded picture to the complaint's photo list.
 */
class ComplainUploadCallback implements MediaService.UploadCallback {

	final ComplainPicSelectCallback parent;
	ComplainUploadCallback(ComplainPicSelectCallback parent) {
		this.parent = parent;
	}
	
	@Override
	public void onUploaded(UpYunResult result) {
		// Only code 200 uploads are added. The single result is wrapped because setData takes a
		// list.
		if (result != null && result.code == 200) {
			ArrayList<UpYunResult> images = new ArrayList<UpYunResult>();
			images.add(result);
			parent.parent.activity.photoAdapter.setData(images, true);
		}
	}

}
