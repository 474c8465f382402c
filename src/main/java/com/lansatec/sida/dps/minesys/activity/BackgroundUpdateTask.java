/*
 * Sends a finished image upload's path and pixel size to the server as the designer's background,
 * then hands the outcome back to the UI thread. It runs as a worker-thread Runnable and builds the
 * request from the activity's designer id and the UpYunResult. It posts a
 * BackgroundUpdateUiRunnable even when the call throws.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.UpYunResult;
import com.lansatec.sida.common.webservice.bean.request.DesignerBackgroundUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerBackgroundUpdateResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class BackgroundUpdateTask implements Runnable {

    final UpYunResult result;
    final DpsHomePageActivity activity;
    
    BackgroundUpdateTask(DpsHomePageActivity activity,UpYunResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        DesignerBackgroundUpdateResponse resp = null;
        try {
            DesignerBackgroundUpdateRequest req = new DesignerBackgroundUpdateRequest();
            req.id = activity.designerService.getDesignerId();
            req.background = result.path;
            req.bgpicW = result.image_width;
            req.bgpicH = result.image_height;
            resp = WebManager.getInstance(activity).designerInterface
                    .designerBackgroundUpdate(req);
        } catch (Exception e) {
            
            // On any exception resp stays null, which the UI runnable treats as a failed update.
            Logger.logException(e);
        }
        // Posted unconditionally, so hideLoading runs after both success and failure.
        activity.runOnUiThread(new BackgroundUpdateUiRunnable(this,resp));
    }
}
