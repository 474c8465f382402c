/*
 * Upload callback for a new avatar. On success it stores the uploaded path on the activity and
 * passes it to uploadIcon; a null result is reported through handleUpdateResult with a null
 * response and a null avatar.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.UpYunResult;

class AvatarUploadCallback implements MediaService.UploadCallback {
    PerfectInfoActivity activity = null;

    AvatarUploadCallback(PerfectInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void onUploaded(UpYunResult result) {
        if (result != null){
            this.activity.iconPath = result.path;
            activity.uploadIcon(activity.iconPath);
        }else{
            this.activity.handleUpdateResult(null, null);
        }
    }
}
