/*
 * Fetches one order's details. It reads orderId, userId and designerId from the activity's intent,
 * sends them as a map through the order interface, and passes the response, null after any
 * exception, to onDetailLoaded.
 */
package com.lansatec.sida.common.server.activity;

import com.lansatec.sida.common.webservice.bean.request.OrderDetailRequest;
import com.lansatec.sida.common.webservice.bean.response.OrderDetailResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class OrderDetailRequestTask implements Runnable {

	final OrderDetailActivity activity;
	
	OrderDetailRequestTask(OrderDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		OrderDetailResponse response = null;
		try {
			OrderDetailRequest request = new OrderDetailRequest();
			request.orderId = activity.getIntent().getStringExtra("orderId");
			// Absent userId or designerId extras default to 0.
			request.userId = activity.getIntent().getIntExtra("userId", 0);
			request.designerId = activity.getIntent().getIntExtra("designerId", 0);
			
			response = WebManager.getInstance(activity).orderInterface.orderDetail(request.getMap());
		} catch (Exception e) {
			Logger.logException(e);
		}
		
		// This call sits outside the try so the activity is told even when the request failed.
		activity.onDetailLoaded(response);
	}

}
