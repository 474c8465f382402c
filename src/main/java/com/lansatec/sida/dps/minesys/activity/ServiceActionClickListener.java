/*
 * Hands a click to the MediaService from the activity's service manager, calling deleteFile with
 * the activity and the fixed argument "1".
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

import com.lansatec.sida.common.service.MediaService;

class ServiceActionClickListener implements View.OnClickListener {
    private final DetailUiRunnable host;

    ServiceActionClickListener(DetailUiRunnable host) {
        this.host = host;
    }

    @Override
    public void onClick(final View view) {
        final MediaService mediaService = host.activity.getServiceManager().getService(MediaService.class);

        mediaService.deleteFile(host.activity, "1");
    }
}
