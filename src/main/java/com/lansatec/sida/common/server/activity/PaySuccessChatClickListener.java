/*
 * Opens the chat for a paid order. It takes the current user id from UserService2, passes it with
 * the order's designer id, name and id to OrderNavigation.openServiceOrder, and then finishes the
 * payment-success screen.
 */
package com.lansatec.sida.common.server.activity;

import android.view.View;

import com.lansatec.sida.common.service.OrderNavigation;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Order;

class PaySuccessChatClickListener implements View.OnClickListener {

	final PaySuccessActivity activity;
	final OrderNavigation orderChatService;
	final Order order;
	
	PaySuccessChatClickListener(PaySuccessActivity activity, OrderNavigation orderChatService, Order order) {
		this.activity = activity;
		this.orderChatService = orderChatService;
		this.order = order;
	}
	
	@Override
	public void onClick(View v) {
		UserService2 userService = (UserService2) activity.getServiceLocator().getService(UserService2.class);
		orderChatService.openServiceOrder(activity, true, userService.getUserId(), order.designerId, order.srcName, 1, 2, order.id);
		// Finishing after the chat opens removes the success screen, so going back does not return
		// to it.
		activity.finish();
	}

}
