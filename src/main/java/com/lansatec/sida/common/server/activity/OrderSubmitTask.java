/*
 * Submits an order for the selected service type, the current user and the designer, then reports
 * the response to onOrderSubmitted. The response stays null if the request threw.
 */
package com.lansatec.sida.common.server.activity;

import com.lansatec.sida.common.webservice.bean.request.OrderSubmitRequest;
import com.lansatec.sida.common.webservice.bean.response.OrderSubmitResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class OrderSubmitTask implements Runnable {


	final BuyServerActivity activity;
	
	OrderSubmitTask(BuyServerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		OrderSubmitResponse response = null;
		try {
			OrderSubmitRequest request = new OrderSubmitRequest();
			// activity.service is the service last chosen through ServiceItemClickListener, and
			// the first one is clicked automatically when the list loads.
			request.type = activity.service.type;
			request.userId = activity.accountService.getUserId();
			request.designerId = activity.designerId;
			
			response = WebManager.getInstance(activity).orderInterface.orderSubmit(request);
		} catch (Exception e) {
			Logger.logException(e);
		}
		
		activity.onOrderSubmitted(response);
	}

}
