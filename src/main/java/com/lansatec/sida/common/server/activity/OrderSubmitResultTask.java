/*
 * Handles the order-submit response on the UI thread: after dismissing the progress and skipping
 * null results, it toasts a failure. A success passes the new order and the designer's id, name
 * and avatar to OrderService.createOrder, whose Boolean outcome reaches the activity through
 * PayCallback.
 */
package com.lansatec.sida.common.server.activity;

import com.lansatec.sida.common.service.OrderService;
import com.lansatec.sida.common.webservice.bean.response.OrderSubmitResponse;
import com.lansatec.sida.framework.core.JApplication;

class OrderSubmitResultTask implements Runnable {

	final BuyServerActivity activity;
	final OrderSubmitResponse response;
	
	OrderSubmitResultTask(BuyServerActivity activity, OrderSubmitResponse response) {
		this.activity = activity;
		this.response = response;
	}
	
	@Override
	public void run() {
		activity.dismissProgress();
		
		if (response == null || response.result == null) {
			return;
		}
		
		if (!response.result.success) {
			activity.showToast(response.result.msg);
		} else {
			OrderService orderService = (OrderService) JApplication.getInstance().getService(OrderService.class);
			// activity.designer is filled by ServiceListResultTask from the service-list response.
			orderService.createOrder(activity, response.order, activity.designerId, activity.designer.srcName, activity.designer.avatar, new PayCallback(this));
		}
	}

}
