/*
 * Applies the outcome of a background update on the UI thread. It always hides the loading
 * indicator first. Only when the response reports success does it reload the activity's header
 * image with Picasso, either from the uploaded path or from the bundled default when that path is
 * empty.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.graphics.Bitmap;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.response.DesignerBackgroundUpdateResponse;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.framework.util.StringUtils;
import com.squareup.picasso.Picasso;

class BackgroundUpdateUiRunnable implements Runnable {

    final BackgroundUpdateTask task;
    final DesignerBackgroundUpdateResponse resp;
    BackgroundUpdateUiRunnable(BackgroundUpdateTask task, DesignerBackgroundUpdateResponse resp) {
        this.task = task;
        this.resp = resp;
    }

    @Override
    public void run() {
        task.activity.hideLoading();
        // A null response, a null result or success false leaves the header image unchanged.
        if (resp != null && resp.result != null && resp.result.success) {

            if(StringUtils.isEmpty(task.result.path)) {
                // RGB_565 keeps 2 bytes per pixel instead of the 4 of ARGB_8888 and drops
                // transparency.
                Picasso.with(task.activity)
                        .load(R.drawable.dps_detail_bg)
                        .config(Bitmap.Config.RGB_565)
                        .into(task.activity.realHeadView);
            }
            else {
                // error() puts the bundled default in place if the remote image fails to load.
                Picasso.with(task.activity)
                        .load(MediaService.buildPostUrl(task.result.path))
                        .config(Bitmap.Config.RGB_565)
                        .error(R.drawable.dps_detail_bg)
                        .into(task.activity.realHeadView);
            }
        }
    }
}
