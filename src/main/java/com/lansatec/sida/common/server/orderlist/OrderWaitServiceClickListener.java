/*
 * Click handler for status 2 rows when isDesigner is false; it opens the service order screen
 * through OrderNavigation.
 */
package com.lansatec.sida.common.server.orderlist;

import android.view.View;

import com.lansatec.sida.common.service.OrderNavigation;
import com.lansatec.sida.common.webservice.bean.Order;
import com.lansatec.sida.framework.core.JApplication;

class OrderWaitServiceClickListener implements View.OnClickListener {

	final OrderListPage page;
	final Order order;

	OrderWaitServiceClickListener(OrderListPage page, Order order) {
		this.page = page;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		OrderNavigation orderNavigation = (OrderNavigation) JApplication.getInstance().getService(OrderNavigation.class);
		// Passes false with the order's designer id before the order's user id, both read from the
		// order rather than the page.
		orderNavigation.openServiceOrder(page.activity, false, order.designerId, order.userId, order.srcName, 1,
				2, order.id);
	}
}
