package com.lansatec.sida.common.chat;

import com.lansatec.sida.common.webservice.bean.ChatMessage;
import com.lansatec.sida.common.webservice.bean.request.MessageSendRequest;
import com.lansatec.sida.common.webservice.bean.response.MessageSendResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.component.ComponentInfo;
import com.lansatec.sida.framework.util.Logger;

/**
 * Sends one message to the server on a worker thread. On success the bubble is marked sent and
 * the conversation row updated with the returned countdown; otherwise the bubble is marked failed.
 */
class SendMessageTask implements Runnable {
	final MessageFragment fragment;
	final MessageSendRequest request;
	final ChatMessage message;
	final ComponentInfo imgInfo;

	SendMessageTask(MessageFragment fragment, MessageSendRequest request, ChatMessage message, ComponentInfo imgInfo) {
		this.fragment = fragment;
		this.request = request;
		this.message = message;
		this.imgInfo = imgInfo;
	}

	@Override
	public void run() {
		MessageSendResponse response = null;
		try {
			response = WebManager.getInstance(fragment.getHostContext()).messageInterface.sendMessage(request);
		} catch (Exception e) {
			Logger.logException(e);
		}
		final MessageSendResponse result = response;
		fragment.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (result != null && result.result != null && result.result.success) {
					fragment.updateSendTag(message, 1);
					fragment.reportMessage(message, result.countDown, imgInfo);
				} else {
					fragment.updateSendTag(message, -1);
				}
			}
		});
	}
}
