/*
 * Click handler on the invite-to-score screen that delegates the whole reload to the activity's
 * reloadData.
 */
package com.lansatec.sida.photosys.activity;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    private final InviteScoreActivity activity;

    ReloadClickListener(InviteScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        this.activity.reloadData();
    }
}
