/*
 * Handles a tap on a conversation row. For non-DPS lists it first reports an event keyed by user,
 * peer and order. It then clears the row's unread count, tells the matching message tab whether
 * any unread remains, saves the conversation and opens the chat.
 */
package com.lansatec.sida.common.chat;

import android.view.View;
import android.widget.AdapterView;

import com.lansatec.sida.common.core.BaseTab;
import com.lansatec.sida.common.webservice.bean.Conversation;
import com.lansatec.sida.framework.core.JApplication;

import java.util.HashMap;

class ConversationItemClickListener implements AdapterView.OnItemClickListener {
	final ConversationFragment fragment;

	ConversationItemClickListener(ConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Positions past the end of conversations are ignored.
		if (position < fragment.conversations.size()) {
			Conversation conversation = (Conversation) fragment.conversations.get(position);

			//统计点击设计师对话列表item的次数
			if (!fragment.isDps) {
				HashMap<String, String> map = new HashMap<>();

				// The key joins three ids with underscores; for example, user 7, peer 42 and order
				// 100 give "7_42_100".
				map.put("_id", fragment.designerService.getUserId() + "_" + conversation.srcUserId + "_" + conversation.orderId);
				com.umeng.a.b_2.a(fragment.getHostActivity(), "chat_msg_list_item", map);
			}

			// Cleared before the scan below, so the tapped conversation counts as read.
			conversation.unReadCount = 0;
			//检查是否所有会话都已读
			boolean allHaveRead = true;
			for (Conversation conv : fragment.conversations) {
				if (conv.unReadCount > 0) {
					allHaveRead = false;
					break;
				}
			}
			// DPS lists report to the DPS_MESSAGE tab and others to MESSAGES; the tab receives the
			// list type and the all-read flag.
			BaseTab tab = fragment.isDps ? (BaseTab) JApplication.getInstance().getTab("DPS_MESSAGE") : (BaseTab) JApplication.getInstance().getTab("MESSAGES");
			tab.onTabEvent(fragment.type, allHaveRead);
			conversation.save();
			fragment.startChat(conversation);
		}
	}
}
