/*
 * Share callback tied to a PostResultTask. When sharing reports done, it opens
 * UploadSuccessActivity with the postId from the task's response and finishes the upload activity.
 */
package com.lansatec.sida.photosys.activity;

import android.content.Intent;

import com.lansatec.sida.share.ShareHelper;

class UploadShareCallback implements ShareHelper.ShareCallback {

    private final PostResultTask owner;

    UploadShareCallback(PostResultTask owner) {
        this.owner = owner;
    }
    
    @Override
    public void onShared() {

        Intent i = new Intent(this.owner.activity, UploadSuccessActivity.class);
        i.putExtra("postid", this.owner.response.postId);
        this.owner.activity.getJApplication().launchActivity(this.owner.activity, i);
        // Finishing after the launch takes the upload screen out of the back stack.
        this.owner.activity.finish();

    }
}
