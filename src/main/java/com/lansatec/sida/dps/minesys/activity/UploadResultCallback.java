package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.UpYunResult;

class UploadResultCallback implements MediaService.UploadCallback {
    private final UpdateInfoActivity activity;

    UploadResultCallback(UpdateInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploaded(final UpYunResult result) {
        // On success the uploaded path goes with the selected avatar's width and height. A
        // null result is reported like a failed update, with all three null.
        if (result != null) {
            activity.submitWithAvatar(result.path, activity.selectedAvatar.width, activity.selectedAvatar.height);
        } else {
            activity.handleUpdateResult(null, null, null);
        }
    }
}
