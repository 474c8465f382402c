/*
 * Click handler on OrderDetailActivity that passes its order to the registered OrderService's
 * payOrder, along with a RefundCallback that hides the refund button when a result arrives;
 * ServerNavigator's payOrder opens RefundActivity.
 */
package com.lansatec.sida.common.server.activity;

import android.view.View;

import com.lansatec.sida.common.service.OrderService;
import com.lansatec.sida.common.webservice.bean.Order;

class RefundClickListener2 implements View.OnClickListener {
    final OrderDetailActivity activity;
    final Order order;

    RefundClickListener2(OrderDetailActivity activity, Order order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        OrderService service = (OrderService) activity.getApp().getService(
                OrderService.class);
        service.payOrder(activity, order, new RefundCallback(this));
    }
}
