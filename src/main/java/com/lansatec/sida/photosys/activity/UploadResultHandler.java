/*
 * Handles the finished image upload: it stores the remote path in the activity's commentText, so
 * later taps skip the upload, and submits the post.
 */
package com.lansatec.sida.photosys.activity;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.UpYunResult;

class UploadResultHandler implements MediaService.UploadCallback {
    final UploadClickListener parent;

    UploadResultHandler(UploadClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onUploaded(UpYunResult result) {
    	if(result!=null){
    		parent.activity.commentText = result.path;
    		parent.activity.submitComment(parent.activity.commentText);
    	}else{
    	    // A null upload result is reported to onPostAdded with all three arguments null.
    	    parent.activity.onPostAdded(null,null,null);
    	}
    }
}
