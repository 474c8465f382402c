/*
 * Hands a click to the MediaService from the activity's service manager, calling shareContent with
 * the activity and the fixed argument "1". Nothing is read or changed here.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

import com.lansatec.sida.common.service.MediaService;

class AvatarClickListener implements View.OnClickListener {
    private final UpdateInfoActivity activity;

    AvatarClickListener(UpdateInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final MediaService mediaService = activity.getServiceManager().getService(MediaService.class);
        mediaService.shareContent(activity, "1");
    }
}
