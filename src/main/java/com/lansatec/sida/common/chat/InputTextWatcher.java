package com.lansatec.sida.common.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.TextUtils;
import android.view.View;

/**
 * Shows the send button while the input holds text and the more button while it is empty.
 */
class InputTextWatcher implements TextWatcher {
	final MessageFragment fragment;

	InputTextWatcher(MessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (!TextUtils.isEmpty(s)) {
			fragment.moreButton.setVisibility(View.GONE);
			fragment.sendButton.setVisibility(View.VISIBLE);
		} else {
			fragment.moreButton.setVisibility(View.VISIBLE);
			fragment.sendButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
