package com.lansatec.sida.common.chat;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hides the keyboard when the message list is touched; the touch itself still reaches the list.
 */
class ListTouchListener implements View.OnTouchListener {
	final MessageFragment fragment;

	ListTouchListener(MessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		fragment.hideSoftInput();
		return false;
	}
}
