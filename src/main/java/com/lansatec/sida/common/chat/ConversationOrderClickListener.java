/*
 * Handles the order button on a conversation row. Status 2 submits the order through OrderService
 * with an OrderStatusCallback, and any other status simply opens the chat.
 */
package com.lansatec.sida.common.chat;

import android.view.View;

import com.lansatec.sida.common.service.OrderService;
import com.lansatec.sida.common.webservice.bean.Conversation;
import com.lansatec.sida.framework.core.JApplication;

class ConversationOrderClickListener implements View.OnClickListener {
	/**
	 * Despite its name this is the conversation adapter; its fragment supplies the host activity
	 * and startChat.
	 */
	final ConversationFragment.ConversationAdapter holder;
	final Conversation conversation;

	ConversationOrderClickListener(ConversationFragment.ConversationAdapter holder, Conversation conversation) {
		this.holder = holder;
		this.conversation = conversation;
	}

	@Override
	public void onClick(View v) {
		if (conversation.status == 2) {
			OrderService orderService = (OrderService) JApplication.getInstance().getService(OrderService.class);
			orderService.submitOrder(holder.fragment.getHostActivity(), conversation.srcUserId, conversation.orderId, new OrderStatusCallback(this));
		} else {
			holder.fragment.startChat(conversation);
		}
	}
}
