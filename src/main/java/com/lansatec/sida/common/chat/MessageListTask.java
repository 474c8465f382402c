/*
 * Loads one page of chat history off the UI thread. It builds the request from the fragment's ids,
 * calls the message service, and copies paging and avatar data into the fragment. It stamps each
 * message with the names and avatars from the response. Next it posts the countdown update to the
 * UI thread and sends the list to mainHandler for merging.
 */
package com.lansatec.sida.common.chat;

import android.os.Message;

import com.lansatec.sida.common.webservice.bean.ChatMessage;
import com.lansatec.sida.common.webservice.bean.request.MessageListRequest;
import com.lansatec.sida.common.webservice.bean.response.MessageListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MessageListTask implements Runnable {
	final MessageFragment fragment;
	final int page;
	final boolean scrollMore;

	MessageListTask(MessageFragment fragment, int page, boolean scrollMore) {
		this.fragment = fragment;
		this.page = page;
		this.scrollMore = scrollMore;
	}

	@Override
	public void run() {
		MessageListRequest request = new MessageListRequest();
		// The designer and user request fields depend on which side this device is: the target is
		// the designer when isUser is true.
		if (fragment.isUser) {
			request.designerId = fragment.targetUserId;
			request.userId = fragment.srcUserId;
		} else {
			request.designerId = fragment.srcUserId;
			request.userId = fragment.targetUserId;
		}
		request.type = fragment.chatType;
		// Pages hold 30 messages, and page numbers come from the caller.
		request.pageSize = 30;
		request.pageNumber = page;
		MessageListResponse response;
		try {
			response = WebManager.getInstance(fragment.getActivity()).messageInterface.getMessageList(request.getMap());
			if (response.result.success) {
				// The total page count, which ChatMessageHandler compares with pageIndex to detect
				// the last page.
				fragment.currentPage = response.pager.pageCount;
				fragment.lastMessageCount = response.pager.recordCount;
				fragment.designerAvatar = response.userAvatar;
				fragment.userAvatar = response.designerAvatar;
				List<ChatMessage> list = response.messages;
				for (int i = 0; i < list.size(); i++) {
					ChatMessage cm = list.get(i);
					cm.userName = response.userName;
					cm.userAvatar = response.userAvatar;
					cm.designerAvatar = response.designerAvatar;
					cm.designerName = response.designerName;
					// sendTag 1 marks each loaded message as coming from the server history.
					cm.sendTag = 1;
				}
				fragment.countDownSeconds = response.countDown;
				// The countdown is posted before the list message, but both run on other threads'
				// queues, so their relative order is not fixed here.
				fragment.runOnUiThread(new CountDownUpdateTask(this, response));
				Message msg = fragment.mainHandler.obtainMessage();
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("list", list);
				map.put("scrollMore", scrollMore);
				msg.obj = map;
				fragment.mainHandler.sendMessage(msg);
			}
		} catch (Exception e) {
			// On failure, the flag passed to postMessageList is false when pageIndex is 1 and true
			// otherwise.
			if (fragment.pageIndex == 1)
				fragment.postMessageList(false);
			else
				fragment.postMessageList(true);
			Logger.logException(e);
		}
	}
}
