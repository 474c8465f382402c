/*
 * Handles order-related navigation for chat. Opening a service order launches ChatActivity with
 * the chat parties and the order id as extras. Opening an order starts nothing; it only saves a
 * local payment-success conversation entry.
 */
package com.lansatec.sida.common.chat.impl;

import android.content.Context;
import android.content.Intent;

import com.lansatec.sida.common.AppResources;
import com.lansatec.sida.common.chat.ChatActivity;
import com.lansatec.sida.common.service.OrderNavigation;
import com.lansatec.sida.common.webservice.bean.Conversation;
import com.lansatec.sida.common.webservice.bean.Order;
import com.lansatec.sida.common.webservice.bean.Service;

public class ChatNavigator extends OrderNavigation {
    @Override
    public void noop() {

    }

    @Override
    public void openServiceOrder(Context context,boolean isUser,int srcId,int tgtId, String toName,int type,int chatType,String serviceId) {
        // Any reader of this intent has to use these same extra keys.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("isUser",isUser);
        intent.putExtra("srcUserId",srcId);
        intent.putExtra("targetUserId", tgtId);
        intent.putExtra("targetUserName", toName);
        intent.putExtra("chatType",type);
        intent.putExtra("conversationType",chatType);
        intent.putExtra("orderId",serviceId);
        context.startActivity(intent);
    }

    @Override
    public void openOrder(Context context, Order order) {
        Conversation conversation = new Conversation();
        // The conversation id is the designer id with "pay" appended; for example, designer 42
        // gives "42pay".
        conversation.conversationId = order.designerId + "pay";
        conversation.conversationType = 2;
        conversation.orderId = order.id;
        conversation.status = 0;
        conversation.content = context.getString(AppResources.StringRes.common_server_paysuccess_msg1);
        // Stored in seconds since the epoch, not milliseconds.
        conversation.createTime = System.currentTimeMillis() / 1000;
        conversation.countdown = Service.getSecond(order.type);
        conversation.srcUserId = order.designerId;
        conversation.srcUserName = order.srcName;
        conversation.type = 0;
        conversation.avatar = order.avatar;
        // Saved locally only; no screen is started, so the caller stays where it is.
        conversation.save();
    }

}
