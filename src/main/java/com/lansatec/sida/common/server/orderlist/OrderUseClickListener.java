/*
 * Click handler for status 2 rows when isDesigner is true; it opens the service order screen
 * through OrderNavigation.
 */
package com.lansatec.sida.common.server.orderlist;

import android.view.View;

import com.lansatec.sida.common.service.OrderNavigation;
import com.lansatec.sida.common.webservice.bean.Order;
import com.lansatec.sida.framework.core.JApplication;

class OrderUseClickListener implements View.OnClickListener {

	final OrderListPage page;
	final Order order;

	OrderUseClickListener(OrderListPage page, Order order) {
		this.page = page;
		this.order = order;
	}

	@Override
	public void onClick(View v) {
		OrderNavigation orderNavigation = (OrderNavigation) JApplication.getInstance().getService(OrderNavigation.class);
		// Passes true, the page's user id, then the order's designer id, along with the order's
		// source name and id.
		orderNavigation.openServiceOrder(page.activity, true, page.userId, order.designerId, order.srcName, 1,
				2, order.id);
	}
}
