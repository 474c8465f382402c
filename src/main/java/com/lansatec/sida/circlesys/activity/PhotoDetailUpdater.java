/*
 * Applies a post-detail response to CirclePhotoDetailActivity on the UI thread. Loading is hidden
 * first. A failed result shows its message, while a successful one binds the post, attaches
 * PhotoImageClickListener to the photo view and refreshes the comment area.
 */
package com.lansatec.sida.circlesys.activity;

import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.response.PostDetailResponse;

class PhotoDetailUpdater implements Runnable {

    final CirclePhotoDetailActivity activity;
    
    final PostDetailResponse response;
    
    PhotoDetailUpdater(CirclePhotoDetailActivity activity, PostDetailResponse response) {
        this.activity = activity;
        this.response = response;
    }
    
    @Override
    public void run() {
        activity.hideLoading();
        if (response==null) return;
        if (response.result==null) return;
        if (!response.result.success) {
            activity.showToast(response.result.msg);
        } else if (response.post!=null) {
            // Derived counts replace server values only when the list is present; for example, two
            // comments and replies give postReplyCount 2.
            if (response.post.grades!=null) response.post.gradeCount = response.post.grades.size();
            if (response.post.postCommentsAndReplies!=null) response.post.postReplyCount = response.post.postCommentsAndReplies.size();
            response.post.clientInfo.type = 1;
            activity.photoHelper.bind(response.post);
            // Set after bind. The listener keeps this updater so it can read response.post when
            // the photo is tapped.
            activity.photoHelper.getRootView().findViewById(R.id.circlephotobasehelper_iv_photo).setOnClickListener(new PhotoImageClickListener(this));
            activity.photoHelper.updateComment(null, 0, true, 0);
        }
    }

}
