/*
 * Receives an upload result and passes it to the activity's updateAvatar only when its code is
 * 200.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.UpYunResult;

class UpYunUploadCallback implements MediaService.UploadCallback {

    final DpsHomePageActivity activity;
    
    UpYunUploadCallback(DpsHomePageActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onUploaded(UpYunResult result) {
        // Hand the uploaded photo on only if the upload succeeded.
        if (result != null && result.code == 200) {
            // A null result or any other code is dropped here, and no message reaches the user.
            activity.updateAvatar(result);
        }
    }

}
