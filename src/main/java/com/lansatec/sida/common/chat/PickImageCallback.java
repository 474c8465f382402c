package com.lansatec.sida.common.chat;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.framework.component.ComponentInfo;

/**
 * Receives the picture picked for the chat and sends it as a picture message. Nothing is sent
 * when the pick was cancelled.
 */
class PickImageCallback extends MediaService.EmptyCallback {
	final MessageFragment fragment;

	PickImageCallback(MessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(ComponentInfo info) {
		if (info != null) {
			fragment.sendPictureMessage(info);
		}
	}
}
