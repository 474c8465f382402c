/*
 * Applies a loaded page of conversations to the fragment: it stops the countdowns and the loading
 * indicator, then appends the page or replaces the list, and passes the same page and flag to the
 * adapter.
 */
package com.lansatec.sida.common.chat;

import java.util.List;

class ConversationRefreshTask implements Runnable {
	final ConversationFragment fragment;
	final List list;
	final boolean append;
	ConversationRefreshTask(ConversationFragment fragment, List list, boolean append) {
		this.fragment = fragment;
		this.list = list;
		this.append = append;
	}

	@Override
	public void run() {
		fragment.cancelCountdowns();
		fragment.stopLoading();
		if (append && list != null) {
			fragment.conversations.addAll(list);
		} else {
			fragment.conversations = list;
		}
		fragment.adapter.setData(list, append);
	}
}
