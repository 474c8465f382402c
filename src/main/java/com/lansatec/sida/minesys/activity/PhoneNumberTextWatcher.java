/*
 * Reads and writes SearchFriendActivity's fields directly, so mEtPhonenumber, mTvPhoneNumber and
 * mVgSearch must be set before this watcher fires; only onTextChanged does any work.
 */
package com.lansatec.sida.minesys.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Echoes the typed number into the search row, which shows only while the field has text.
 */
class PhoneNumberTextWatcher implements TextWatcher {

    final SearchFriendActivity activity;

    PhoneNumberTextWatcher(SearchFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads mEtPhonenumber rather than s, so the row follows that field whichever field the
        // watcher is attached to.
        String phone = activity.mEtPhonenumber.getText().toString();
        activity.mTvPhoneNumber.setText(phone);
        // GONE takes no space in the layout, so deleting the last digit collapses the row
        // completely.
        activity.mVgSearch.setVisibility(phone.length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
