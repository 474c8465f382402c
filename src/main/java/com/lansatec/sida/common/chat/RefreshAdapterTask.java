/*
 * Gives the adapter the fragment's current message list and then refreshes it.
 */
package com.lansatec.sida.common.chat;

class RefreshAdapterTask implements Runnable {
	final MessageFragment fragment;

	RefreshAdapterTask(MessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.messageAdapter.setMessageList(fragment.messages);
		fragment.messageAdapter.refresh();
	}
}
