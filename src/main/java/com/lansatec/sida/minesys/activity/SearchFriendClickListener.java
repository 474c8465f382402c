/*
 * On click, starts a friend search by calling the activity's search, the same entry point the
 * keyboard search action uses.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

class SearchFriendClickListener implements View.OnClickListener {
    final SearchFriendActivity activity;

    SearchFriendClickListener(SearchFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.search();
    }
}
