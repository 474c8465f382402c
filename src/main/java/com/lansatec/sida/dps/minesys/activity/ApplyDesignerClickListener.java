/*
 * Drives the designer application one step per click. Both image URLs must be set first. Then the
 * front image is uploaded if frontImagePath is empty, otherwise the back image is uploaded if
 * backImagePath is empty. Submit runs only when both paths are set, so each click starts at most
 * one upload or the submit.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.dps.AppResourceIds;

class ApplyDesignerClickListener implements View.OnClickListener {
    final ApplyDesignerTwoActivity activity;

    ApplyDesignerClickListener(ApplyDesignerTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        // If either URL is empty, a toast asks for the photos and nothing is uploaded or
        // submitted.
        if (StringUtils.isEmpty(activity.frontImageUrl) || StringUtils.isEmpty(activity.backImageUrl)) {
            activity.showToast(activity.getString(AppResourceIds.StringRes.minesys_applydesigner_two_msg_photo));
            return;
        }
        if (StringUtils.isEmpty(activity.frontImagePath)) {
            final MediaService mediaService = activity.getServiceManager().getService(MediaService.class);
            // The callback gets this listener and the same MediaService instance, so it can reach
            // the activity and the service after the upload.
            mediaService.uploadImageAsync(activity, activity.frontImageUrl, new AvatarUploadCallback(this, mediaService), true);
        } else if (StringUtils.isEmpty(activity.backImagePath)) {
            final MediaService mediaService = activity.getServiceManager().getService(MediaService.class);
            mediaService.uploadImageAsync(activity, activity.backImageUrl, new IdCardFrontUploadCallback(this), true);
        } else {
            activity.submit();
        }
    }
}
