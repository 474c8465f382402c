/*
 * Continues the profile update after an avatar upload: a non-null result's path goes to upload
 * with the width and height held in the activity's avatarInfo, and a null result reports failure
 * through handleUpdateResult with all nulls.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.UpYunResult;

class UpYunUploadCallback implements MediaService.UploadCallback {
    final UpdateUserInfoActivity activity;

    UpYunUploadCallback(UpdateUserInfoActivity updateUserInfoActivity) {
        this.activity = updateUserInfoActivity;
    }

    @Override
    public void onUploaded(UpYunResult result) {
        if (result != null) {
            this.activity.upload(result.path, this.activity.avatarInfo.width, this.activity.avatarInfo.height);
        } else {
            this.activity.handleUpdateResult(null, null, null);
        }
    }
}
