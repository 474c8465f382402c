/*
 * Click handler that OrderListPage attaches to status 4 rows when isDesigner is true; it submits
 * the order with its designer id and order id, and OrderCommentDoneCallback updates the row
 * afterwards.
 */
package com.lansatec.sida.common.server.orderlist;

import android.view.View;

import com.lansatec.sida.common.service.OrderService;
import com.lansatec.sida.common.webservice.bean.Order;
import com.lansatec.sida.framework.core.JApplication;

class OrderCommentClickListener implements View.OnClickListener {

	final OrderListPage page;
	final Order order;

	OrderCommentClickListener(OrderListPage page, Order order) {
		this.page = page;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		OrderService orderService = (OrderService) JApplication.getInstance().getService(OrderService.class);
		orderService.submitOrder(page.activity, order.designerId, order.id, new OrderCommentDoneCallback(this));
	}
}
