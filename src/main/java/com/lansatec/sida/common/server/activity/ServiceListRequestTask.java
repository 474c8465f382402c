/*
 * Loads the designer's service list for the current user, sending designerId and the user id as a
 * map. It passes the response, null after any exception, to onServiceListLoaded.
 */
package com.lansatec.sida.common.server.activity;

import com.lansatec.sida.common.webservice.bean.request.ServiceListRequest;
import com.lansatec.sida.common.webservice.bean.response.ServiceListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class ServiceListRequestTask implements Runnable {

	final BuyServerActivity activity;
	
	ServiceListRequestTask(BuyServerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		ServiceListResponse response = null;
		try {
			ServiceListRequest request = new ServiceListRequest();
			request.designerId = activity.designerId;
			request.userId = activity.accountService.getUserId();
			response = WebManager.getInstance(activity).serviceInterface.serviceList(request.getMap());
			
		} catch (Exception e) {
			Logger.logException(e);
		}
		// This call sits outside the try so the activity is told even when the request failed.
		activity.onServiceListLoaded(response);
	}

}
