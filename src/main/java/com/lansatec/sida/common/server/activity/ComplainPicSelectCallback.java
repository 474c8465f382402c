/*
 * Receives the picked media item. For a non-null result it asks MediaService, taken from the
 * application rather than the activity, to upload the file at result.path asynchronously.
 * ComplainUploadCallback then adds the uploaded image to the complaint's photo list.
 */
package com.lansatec.sida.common.server.activity;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.framework.component.ComponentInfo;
import com.lansatec.sida.framework.core.JApplication;

/**
 * Extends EmptyCallback so only onResult needs overriding.
 */
class ComplainPicSelectCallback extends MediaService.EmptyCallback {

	final ComplainPicPickClickListener parent;
	ComplainPicSelectCallback(ComplainPicPickClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onResult(ComponentInfo result) {
		// A null result does nothing, so no upload starts.
		if (result != null) {
			
			MediaService mediaService = (MediaService) JApplication.getInstance().getService(MediaService.class);
			mediaService.uploadImageAsync(parent.activity, result.path, new ComplainUploadCallback(this), true);
		}
	}

}
