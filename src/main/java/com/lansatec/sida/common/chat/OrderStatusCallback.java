/*
 * When an order submission reports back, marks the conversation as status 3 whatever the Boolean
 * holds, saves it and redraws the conversation list.
 */
package com.lansatec.sida.common.chat;

import com.lansatec.sida.framework.util.Callback2;

class OrderStatusCallback implements Callback2<Boolean> {
	final ConversationOrderClickListener parent;
	OrderStatusCallback(ConversationOrderClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onResult(Boolean result) {
		parent.conversation.status = 3;
		parent.conversation.save();
		parent.holder.notifyDataSetChanged();
	}
}
