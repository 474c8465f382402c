/*
 * Opens the post publishing flow of DesignerPostService for the activity's postDetail.
 * PostCommentCallback applies any changed comment back to the screen when the flow reports its
 * result.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

import com.lansatec.sida.common.service.DesignerPostService;

class PostCommentClickListener implements View.OnClickListener {
    final PostDetailActivity activity;

    PostCommentClickListener(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {

        final DesignerPostService designerPostService = activity.getServiceManager().getService(DesignerPostService.class);
        designerPostService.publishPost(activity.context,
                activity.postDetail,
                new PostCommentCallback(this));
    }
}
