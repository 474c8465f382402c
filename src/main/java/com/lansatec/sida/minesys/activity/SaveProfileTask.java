/*
 * Runnable that builds a user update request from the profile screen's fields and the given avatar
 * path, sends it, and passes the response, or null after an exception, to handleUpdateResult.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.UserUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.UserUpdateResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class SaveProfileTask implements Runnable {
    PerfectInfoActivity activity = null;
    String avatar = null;

    SaveProfileTask(PerfectInfoActivity activity, String avatar){
        this.activity = activity;
        this.avatar = avatar;
    }

    @Override
    public void run() {
        UserUpdateResponse response = null;
        try {
            UserUpdateRequest request = new UserUpdateRequest();
            // The id comes from the activity's stored user; an exception here also ends with a
            // null response.
            request.id = this.activity.userService.getUser().id;
            request.srcName = this.activity.mEtNickName.getText().toString();
            request.avatar = avatar;
            request.address = this.activity.mEtAddr.getText().toString();
            // Picture width and height are set only when avatarInfo exists; otherwise picW and
            // picH keep their default values in the request.
            if (this.activity.avatarInfo != null) {
                request.picW = this.activity.avatarInfo.width;
                request.picH = this.activity.avatarInfo.height;
            }
            response = WebManager.getInstance(this.activity).userInterface.userUpdate(request);
        } catch (Exception e) {
            Logger.logException(e);
        }
        // The avatar path is passed on unchanged together with the response.
        this.activity.handleUpdateResult(response, avatar);
    }
}
