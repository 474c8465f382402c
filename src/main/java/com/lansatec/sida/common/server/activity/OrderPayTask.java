/*
 * Background job that asks the server to start payment of the given order over the channel held in
 * PayOrderActivity.payMessage, then passes the response to onOrderPayed, or null if the call
 * threw.
 */
package com.lansatec.sida.common.server.activity;

import com.lansatec.sida.common.webservice.bean.Order;
import com.lansatec.sida.common.webservice.bean.request.OrderPayRequest;
import com.lansatec.sida.common.webservice.bean.response.OrderPayResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class OrderPayTask implements Runnable {
    final PayOrderActivity activity;
    final Order order;

    OrderPayTask(PayOrderActivity activity, Order order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void run() {
        OrderPayResponse response = null;
        try {
            OrderPayRequest request = new OrderPayRequest();
            // payMessage is read when the task runs, so the option clicked last before this point
            // is the one sent.
            request.channel = activity.payMessage;
            request.orderId = order.id;
            response = WebManager.getInstance(activity).orderInterface
                    .orderPay(request);
        } catch (Exception e) {
            Logger.logException(e);
        }

        activity.onOrderPayed(response);
    }
}
