/*
 * Click handler that looks up MediaService through the activity's main service on each click and
 * calls its shareContent with the activity and the argument "1".
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import com.lansatec.sida.common.service.MediaService;

class ChooseAvatarClickListener implements View.OnClickListener {
    PerfectInfoActivity activity = null;

    ChooseAvatarClickListener(PerfectInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MediaService mediaService = (MediaService)activity.getMainService().getService(MediaService.class);
        mediaService.shareContent(activity, "1");
    }
}
