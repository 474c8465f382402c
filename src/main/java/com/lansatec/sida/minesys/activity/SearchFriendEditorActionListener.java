/*
 * Runs the friend search when the editor sends the search action and reports the event handled;
 * any other action returns false, so the default handling proceeds.
 */
package com.lansatec.sida.minesys.activity;

import android.view.KeyEvent;
import android.widget.TextView;

class SearchFriendEditorActionListener implements TextView.OnEditorActionListener {
    final SearchFriendActivity activity;

    SearchFriendEditorActionListener(SearchFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        // EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            this.activity.search();
            handled = true;
        }
        return handled;
    }
}
