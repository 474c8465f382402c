/*
 * Opens the adapter's copy dialog when a message's text view is long-pressed.
 */
package com.lansatec.sida.common.chat;

import android.view.View;
import android.widget.TextView;

class MessageLongClickListener implements View.OnLongClickListener {
	final ChatMessageAdapter adapter;

	MessageLongClickListener(ChatMessageAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onLongClick(View v) {
		adapter.showCopyDialog((TextView) v);
		// Returning false leaves the event unconsumed, so other long-press handling may still run.
		return false;
	}
}
