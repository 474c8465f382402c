/*
 * Runs on the UI thread with the requested post detail. It replaces postDetail, sets the like icon
 * from isAgree, then clicks likeButton.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.DesignerPostDetailResponse;
import com.lansatec.sida.dps.AppResourceIds;

class PostDetailUpdater implements Runnable {
    private final PostDetailLoader task;
    private final DesignerPostDetailResponse response;

    PostDetailUpdater(PostDetailLoader task, DesignerPostDetailResponse response) {
        this.task = task;
        this.response = response;
    }

    @Override
    public void run() {
        // Loading is hidden first, so a null response still clears it.
        task.callback.activity.hideLoading();

        if (response == null) {
            return;
        }
        task.callback.activity.postDetail = response.post;
        final int likeResId = task.callback.activity.postDetail.isAgree ?
                AppResourceIds.DrawableRes.minesys_postdetail_zan :
                AppResourceIds.DrawableRes.minesys_postdetail_unzan;
        task.callback.activity.likeButton.setImageResource(likeResId);
        // The click comes after postDetail and the icon are updated, so its handler sees the new
        // state.
        task.callback.activity.likeButton.performClick();
    }
}
