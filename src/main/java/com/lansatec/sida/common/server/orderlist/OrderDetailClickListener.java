/*
 * Default click handler for order rows and their detail text; it fetches OrderService on each
 * click and branches on the page's isDesigner flag.
 */
package com.lansatec.sida.common.server.orderlist;

import android.view.View;

import com.lansatec.sida.common.service.OrderService;
import com.lansatec.sida.common.webservice.bean.Order;
import com.lansatec.sida.framework.core.JApplication;

class OrderDetailClickListener implements View.OnClickListener {
	
	final OrderListPage page;
	final Order order;
	
	OrderDetailClickListener(OrderListPage page,Order order){
		this.page = page;
		this.order = order;
	}
	
	@Override
	public void onClick(View v) {
		OrderService orderService = (OrderService) JApplication.getInstance().getService(OrderService.class);
		// The designer view queries with the page's user id; otherwise rateOrder gets the page's
		// designer id, both read from intent extras.
		if (page.isDesigner) {
			orderService.queryOrder(page.activity, page.userId, order.id);
		} else {
			orderService.rateOrder(page.activity, page.designerId, order.id);
		}
	}
}
