/*
 * Takes the result of a history page load on the looper it is given and merges it into the
 * fragment's message list. The payload is a map with a "list" of ChatMessage and a "scrollMore"
 * flag, as built by MessageListTask; both keys must be present, since the unboxing of "scrollMore"
 * fails on a missing value. A non-empty page is saved through ChatDataManager, reversed, and then
 * appended or prepended before pageIndex advances. An empty or null page clears hasMore.
 */
package com.lansatec.sida.common.chat;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansatec.sida.common.webservice.bean.ChatMessage;

import java.util.Collections;
import java.util.List;
import java.util.Map;

class ChatMessageHandler extends Handler {
	final MessageFragment fragment;

	ChatMessageHandler(MessageFragment fragment, Looper loop) {
		super(loop);
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		fragment.loading = false;

		@SuppressWarnings("unchecked")
		Map<String, Object> map = (Map<String, Object>) msg.obj;
		List<ChatMessage> list = (List<ChatMessage>) map.get("list");
		boolean scrollMore = (Boolean) map.get("scrollMore");

		if (list != null && list.size() != 0) {
			ChatDataManager.getInstance().saveMessages(list);
			if (!scrollMore) {
				Collections.reverse(list);
				fragment.messages.addAll(list);
				fragment.refreshList();

			} else {
				// Older messages are prepended to the list
				Collections.reverse(list);
				// Prepending keeps the messages already shown below the older page.
				fragment.messages.addAll(0, list);
				fragment.messageAdapter.setMessageList(fragment.messages);
				// With a 30-item older page, this scrolls to position 29, the newest of the
				// inserted messages, just above what was on screen before.
				fragment.messageAdapter.scrollToPosition(list.size() - 1);
				// currentPage holds the server's total page count, so equality means the last page
				// has been loaded.
				if (fragment.pageIndex == fragment.currentPage)
					fragment.hasMore = false;
			}
			fragment.pageIndex++;
		} else {
			fragment.hasMore = false;
		}

		// When pageIndex is 1 after the step above, the adapter also gets an array copy of the
		// whole list and a data-changed notification.
		if (fragment.pageIndex == 1) {

			fragment.messageAdapter.setMessageArray(fragment.messages.toArray(new ChatMessage[fragment.messages.size()]));
			fragment.messageAdapter.notifyDataSetChanged();
		}
	}
}
