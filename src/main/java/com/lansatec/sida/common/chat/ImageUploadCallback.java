/*
 * Receives the result of an image upload, puts the stored path into the pending message and sends
 * it, passing the component callback on to the send.
 */
package com.lansatec.sida.common.chat;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.ChatMessage;
import com.lansatec.sida.common.webservice.bean.UpYunResult;
import com.lansatec.sida.framework.component.ComponentInfo;

class ImageUploadCallback implements MediaService.UploadCallback {
	final MessageFragment fragment;
	final ChatMessage message;
	final ComponentInfo callback;

	ImageUploadCallback(MessageFragment fragment, ChatMessage message, ComponentInfo callback) {
		this.fragment = fragment;
		this.message = message;
		this.callback = callback;
	}

	@Override
	public void onUploaded(UpYunResult result) {
		// On a null result nothing is sent, and the callback is not passed on.
		if (result != null) {
			// The raw path is stored here, unlike the video flow, which builds a full URL.
			message.content = result.path;
			fragment.sendMessageAsync(message, callback);
		}
	}
}
