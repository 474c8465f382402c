/*
 * Applies chat list updates on the adapter's handler thread. Refresh copies messageList into the
 * adapter's chatMessages array and notifies the view, and clear empties the list before doing the
 * same. The two scroll messages select a row in the MessageFragment's list. Queue order matters,
 * since a scroll posted after a refresh sees the new array.
 */
package com.lansatec.sida.common.chat;

import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.lansatec.sida.common.webservice.bean.ChatMessage;

class MessageHandler extends Handler {
	public static final int MSG_REFRESH = 0;
	public static final int MSG_SCROLL_BOTTOM = 1;
	public static final int MSG_SCROLL_TO = 2;
	public static final int MSG_CLEAR = 3;

	final ChatMessageAdapter adapter;
	MessageHandler(ChatMessageAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * A fresh array gives the adapter a fixed snapshot, so later list edits do not change what
	 * getCount and getView see until the next refresh.
	 */
	private synchronized void updateAdapterData() {
		adapter.chatMessages = adapter.messageList.toArray(new ChatMessage[adapter.messageList.size()]);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case MSG_REFRESH: {
				updateAdapterData();
				break;
			}
			case MSG_SCROLL_BOTTOM: {
				if (adapter.fragment instanceof MessageFragment) {
					ListView listView = ((MessageFragment) adapter.fragment).getListView();
					// An empty snapshot has no last row, so nothing is selected.
					if (adapter.chatMessages.length > 0) {
						listView.setSelection(adapter.chatMessages.length - 1);
					}
				}
				break;
			}
			case MSG_SCROLL_TO: {
				// The position comes from arg1, as set by scrollToPosition.
				int position = msg.arg1;
				if (adapter.fragment instanceof MessageFragment) {
					ListView listView = ((MessageFragment) adapter.fragment).getListView();
					listView.setSelection(position);
				}
				break;
			}
			case MSG_CLEAR: {
				adapter.messageList.clear();
				updateAdapterData();
				break;
			}
		}
	}
}
