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
        // On success the uploaded path goes with the selected avatar's name and description. A
        // null result calls updateInfo with all three null.
        if (result != null) {
            activity.uploadComplete(result.path, activity.selectedAvatar.name, activity.selectedAvatar.description);
        } else {
            activity.updateInfo(null, null, null);
        }
    }
}
