/*
 * On click, clears the text of SearchFriendActivity's mEtPhonenumber field and does nothing else.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

class ClearPhoneClickListener implements View.OnClickListener {
    final SearchFriendActivity activity;

    ClearPhoneClickListener(SearchFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.mEtPhonenumber.setText("");
    }
}
