package com.lansatec.sida.minesys.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Rebuilds the get-code button whenever the phone number changes, so it becomes Ready at 11
 * characters.
 */
class PhoneNumberWatcher implements TextWatcher {

	final VerCodeHelper helper;

	PhoneNumberWatcher(VerCodeHelper helper) {
		this.helper = helper;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		helper.refreshGetCodeButton();
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

}
