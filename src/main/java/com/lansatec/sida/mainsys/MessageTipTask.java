/*
 * Asks the server whether there are new messages and reports one Boolean to the message tab: the
 * reply's flag on success and true otherwise. Both branches post, so MessageHandler gets this
 * query's half of the pair even when the request fails.
 */
package com.lansatec.sida.mainsys;

import com.lansatec.sida.common.webservice.bean.request.MessageNewTipRequest;
import com.lansatec.sida.common.webservice.bean.response.NotificationTipResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class MessageTipTask implements Runnable {
	final MessageTab messageTab;

	MessageTipTask(MessageTab messageTab) {
		this.messageTab = messageTab;
	}

	@Override
	public void run() {
		NotificationTipResponse response = null;
		try {
			MessageNewTipRequest request = new MessageNewTipRequest();
			request.userId = messageTab.userService.getUserId();
			request.designerId = 0;
			request.type = 2;

			response = WebManager.getInstance(messageTab.activity).messageInterface.messageNewTip(request.getMap());
		} catch (Exception e) {
			Logger.logException(e);
		}

		if (null != response && null != response.result && response.result.success) {
			messageTab.hasNewMessage = response.flag;
			messageTab.sendBadgeState(response.flag);
		} else {
			// A failed query counts as true, so the badge then depends on the other query alone:
			// visible if that one is false, hidden if it is true.
			messageTab.hasNewMessage = true;
			messageTab.sendBadgeState(true);
		}
	}
}
