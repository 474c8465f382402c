/*
 * Click handler on the invite-to-score screen that calls the adapter's refreshSelection and holds
 * no selection state of its own.
 */
package com.lansatec.sida.photosys.activity;

import android.view.View;

class SelectAllClickListener implements View.OnClickListener {
    private final InviteScoreActivity activity;

    SelectAllClickListener(InviteScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        this.activity.adapter.refreshSelection();
    }
}
