/*
 * Runs on a worker thread and asks the server whether there is a new tip of the given type,
 * sending the owner's conversationService current tab as designerId. The flag is written to
 * systemTip for type 0 or to messageTip otherwise, then posted to the owner's handler.
 */
package com.lansatec.sida.dps.mainsys;

import com.lansatec.sida.common.webservice.bean.request.MessageNewTipRequest;
import com.lansatec.sida.common.webservice.bean.response.NotificationTipResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class NewTipTask implements Runnable{

	final MessageTab owner;
	final int type;
	
	NewTipTask(MessageTab owner , int type){
		this.owner = owner;
		this.type = type;
	}
	
	@Override
	public void run() {
		NotificationTipResponse response = null;
		try {
			MessageNewTipRequest request = new MessageNewTipRequest();
			request.userId = 0;
			request.designerId = owner.conversationService.getCurrentTab();
			request.type = type;
			response = WebManager.getInstance(owner.activity).messageInterface.messageNewTip(request.getMap());

		} catch (Exception e) {
			Logger.logException(e);
		}
		if (response != null && response.result != null && response.result.success) {

			if (type == 0)
				owner.systemTip = response.flag;
			else
				owner.messageTip = response.flag;

			owner.postTipResult(response.flag);

		} else {
			if (type == 0)
				owner.systemTip = true;
			else
				owner.messageTip = true;

			owner.postTipResult(true);
		}

	}

}
