package com.lansatec.sida.common.chat;

import com.lansatec.sida.common.webservice.bean.request.MessageReadRequest;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

/**
 * Tells the server that this side has read the chat with the target (and its order, if any), so
 * the new-message tips clear. Runs on a worker thread; a failure is only logged.
 */
class RefreshMessagesTask implements Runnable {
	final MessageFragment fragment;

	RefreshMessagesTask(MessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		MessageReadRequest request = new MessageReadRequest();
		request.srcUserId = fragment.srcUserId;
		request.tgtUserId = fragment.targetUserId;
		request.orderId = fragment.orderId;
		try {
			WebManager.getInstance(fragment.getHostContext()).messageInterface.messageRead(request);
		} catch (Exception e) {
			Logger.logException(e);
		}
	}
}
