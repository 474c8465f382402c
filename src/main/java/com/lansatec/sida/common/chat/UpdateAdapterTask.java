/*
 * Refreshes the adapter without handing it a new list.
 */
package com.lansatec.sida.common.chat;

class UpdateAdapterTask implements Runnable {
	final MessageFragment fragment;

	UpdateAdapterTask(MessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.messageAdapter.refresh();
	}
}
