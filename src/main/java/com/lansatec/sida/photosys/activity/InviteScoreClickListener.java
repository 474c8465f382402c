/*
 * Click handler that opens the invite-to-score screen for the same post. It copies the current
 * intent's postid extra, or -1 when that extra is absent.
 */
package com.lansatec.sida.photosys.activity;

import android.content.Intent;
import android.view.View;

class InviteScoreClickListener implements View.OnClickListener {
    private final UploadSuccessActivity activity;

    InviteScoreClickListener(UploadSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(this.activity, InviteScoreActivity.class);
        i.putExtra("postid", this.activity.getIntent().getIntExtra("postid", -1));
        this.activity.getJApplication().launchActivity(this.activity, i);
    }
}
