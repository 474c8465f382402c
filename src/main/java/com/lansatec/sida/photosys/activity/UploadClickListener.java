/*
 * Starts sending a photo post. commentText holds the remote picture path once an upload has
 * finished, so a later tap reuses that path and calls submitComment directly instead of uploading
 * again.
 */
package com.lansatec.sida.photosys.activity;

import android.view.View;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.framework.util.StringUtils;

class UploadClickListener implements View.OnClickListener {
    final UploadPhotoActivity activity;

    UploadClickListener(UploadPhotoActivity activity) {
        this.activity = activity;
    }

    // Uploads the image first if it has no remote path yet
    @Override
    public void onClick(View v) {
    	if(StringUtils.isEmpty(activity.commentText)){
	    	MediaService mediaService = (MediaService) activity.getServices().getService(MediaService.class);
	    	// The result arrives in UploadResultHandler, which stores the path and submits the
	    	// post.
	    	mediaService.uploadImageAsync(activity, activity.photoPath, new UploadResultHandler(this), true);
    	}else{
    		activity.submitComment(activity.commentText);
    	}
    }
}
