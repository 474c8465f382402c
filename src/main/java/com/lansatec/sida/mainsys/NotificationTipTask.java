/*
 * Asks the server whether there are new notifications and reports one Boolean to the message tab,
 * also storing it in hasNewNotice: the reply's flag on success, true on any failure.
 */
package com.lansatec.sida.mainsys;

import com.lansatec.sida.common.webservice.bean.request.NotificationTipRequest;
import com.lansatec.sida.common.webservice.bean.response.NotificationTipResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class NotificationTipTask implements Runnable {
	final MessageTab messageTab;

	NotificationTipTask(MessageTab messageTab) {
		this.messageTab = messageTab;
	}

	@Override
	public void run() {
		NotificationTipResponse response = null;
		try {
			NotificationTipRequest request = new NotificationTipRequest();
			request.userId = messageTab.userService.getUserId();

			response = WebManager.getInstance(messageTab.activity).notificationInterface.notificationNewTip(request.getMap());
		} catch (Exception e) {
			Logger.logException(e);
		}

		if (null != response && null != response.result && response.result.success) {
			messageTab.sendBadgeState(response.flag);
			messageTab.hasNewNotice = response.flag;
		} else {
			// A thrown request, a null reply or an unsuccessful result all count as true, e.g. if
			// both tip queries fail the badge is hidden.
			messageTab.hasNewNotice = true;
			messageTab.sendBadgeState(true);
		}
	}
}
