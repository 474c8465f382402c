/*
 * Receives the result of a video upload and sends the chat message once the file is stored.
 */
package com.lansatec.sida.common.chat;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.ChatMessage;
import com.lansatec.sida.common.webservice.bean.UpYunResult;

class EncodedUploadCallback implements MediaService.UploadCallback {
	final MessageFragment fragment;
	final ChatMessage message;

	EncodedUploadCallback(MessageFragment fragment, ChatMessage message) {
		this.fragment = fragment;
		this.message = message;
	}

	@Override
	public void onUploaded(UpYunResult result) {
		// A null result ends the flow, and no message is sent.
		if (result != null) {
			// The content becomes a playable URL built from the stored path, not the raw path.
			message.content = MediaService.buildVideoUrl(result.path);
			fragment.sendMessageAsync(message, null);
		}
	}
}
