/*
 * Click handler that OrderListPage attaches to status 1 rows when isDesigner is true; it passes
 * the order, its designer id, source name and avatar to OrderService.createOrder, and
 * OrderPayCallback receives the result without changing the list.
 */
package com.lansatec.sida.common.server.orderlist;

import android.view.View;

import com.lansatec.sida.common.service.OrderService;
import com.lansatec.sida.common.webservice.bean.Order;
import com.lansatec.sida.framework.core.JApplication;

class OrderPayClickListener implements View.OnClickListener {
	
	final OrderListPage page;
	final Order order;
	
	OrderPayClickListener(OrderListPage page,Order order){
		this.page = page;
		this.order = order;
	}
	
	@Override
	public void onClick(View v) {
		OrderService orderService = (OrderService) JApplication.getInstance().getService(OrderService.class);
		orderService.createOrder(page.activity, order, order.designerId, order.srcName, order.avatar,new OrderPayCallback(this));
	}
}
