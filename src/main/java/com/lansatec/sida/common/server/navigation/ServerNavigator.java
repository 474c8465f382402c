/*
 * OrderService implementation that turns each order action into an Intent for one of the server
 * activities and starts it through JApplication, passing the Callback2 along when one is given. By
 * method, the destinations are: submitOrder opens the comment page, cancelOrder opens the buy
 * page, createOrder opens the pay page, payOrder opens the refund page, and queryOrder and
 * rateOrder open the order detail page in user and designer mode. The class keeps no state of its
 * own, so clear has nothing to reset.
 */
package com.lansatec.sida.common.server.navigation;

import android.content.Context;
import android.content.Intent;

import com.lansatec.sida.common.server.activity.BuyServerActivity;
import com.lansatec.sida.common.server.activity.OrderDetailActivity;
import com.lansatec.sida.common.server.activity.PayOrderActivity;
import com.lansatec.sida.common.server.activity.RefundActivity;
import com.lansatec.sida.common.server.activity.ServerCommentActivity;
import com.lansatec.sida.common.service.OrderService;
import com.lansatec.sida.common.webservice.bean.Order;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.util.Callback2;

public class ServerNavigator extends OrderService {

    @Override
    public void clear() {
    }

    @Override
    public void submitOrder(Context context, int userId, String orderId, Callback2<Boolean> callback) {
        Intent intent = new Intent(context, ServerCommentActivity.class);
        // userId is stored under the extra key designerId, not userId.
        intent.putExtra("designerId", userId);
        intent.putExtra("orderId", orderId);
        JApplication.getInstance().startActivity(context, intent, callback);
    }

    @Override
    public void cancelOrder(Context context, int designerId) {
        Intent intent = new Intent(context, BuyServerActivity.class);
        intent.putExtra("designerId", designerId);
        JApplication.getInstance().startActivity(context, intent);
    }

    @Override
    public void createOrder(Context context, Order order, int desId, String name, String avatar, Callback2<Boolean> callback) {
        Intent intent = new Intent(context, PayOrderActivity.class);
        // These three fields are written into the caller's own Order object before it is put into
        // the intent, so the caller sees the changes as well.
        order.designerId = desId;
        order.srcName = name;
        order.avatar = avatar;
        intent.putExtra("order", order);
        JApplication.getInstance().startActivity(context, intent, callback);
    }

    @Override
    public void queryOrder(Context context, int userId, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("userId", userId);
        // queryOrder sends isUser true together with userId; rateOrder sends false together with
        // designerId, and that pair is how the detail page is told which side opened it.
        intent.putExtra("isUser", true);
        intent.putExtra("orderId", orderId);
        JApplication.getInstance().startActivity(context, intent);
    }

    @Override
    public void rateOrder(Context context, int designerId, String orderId) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("designerId", designerId);
        intent.putExtra("isUser", false);
        intent.putExtra("orderId", orderId);
        JApplication.getInstance().startActivity(context, intent);
    }

    @Override
    public void payOrder(Context context, Order order, Callback2<Boolean> callback) {
        Intent intent = new Intent(context, RefundActivity.class);
        intent.putExtra("order", order);
        JApplication.getInstance().startActivity(context, intent, callback);
    }
}
