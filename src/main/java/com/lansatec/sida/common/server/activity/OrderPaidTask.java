/*
 * Background job that tells the server the PayOrderActivity's current order has been paid, then
 * hands the response back through onOrderPaid.
 */
package com.lansatec.sida.common.server.activity;

import com.lansatec.sida.common.webservice.bean.request.OrderPaidRequest;
import com.lansatec.sida.common.webservice.bean.response.OrderPaidResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class OrderPaidTask implements Runnable {
    final PayOrderActivity activity;

    OrderPaidTask(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        OrderPaidResponse response = null;
        try {
            OrderPaidRequest request = new OrderPaidRequest();
            request.orderId = activity.order.id;
            response = WebManager.getInstance(activity).orderInterface
                    .orderPaid(request.getMap());
        } catch (Exception e) {
            Logger.logException(e);
        }
        // This runs whether or not the request threw; after an exception the response stays null,
        // and the activity still gets the callback.
        activity.onOrderPaid(response);
    }
}
