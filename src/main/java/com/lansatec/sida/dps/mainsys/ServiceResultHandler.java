/*
 * Handles the result of the UpdateInfoActivity opened from MainActivity.onCreate. True starts push
 * registration for the current designer tab, and anything else closes the activity.
 */
package com.lansatec.sida.dps.mainsys;

import com.lansatec.sida.common.push.PushDispatcher;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.framework.util.Callback2;

class ServiceResultHandler implements Callback2 {
    final MainActivity activity;
    final DesignerNavigation designerService;

    ServiceResultHandler(MainActivity activity,
                         DesignerNavigation designerService) {
        this.activity = activity;
        this.designerService = designerService;
    }

    @Override
    public void onResult(Object result) {
        // Null or false finishes the activity, and a non-Boolean result would fail the cast.
        if (result != null && (Boolean) result) {
            // 打开Push
            PushDispatcher.getInstance().pushAdd(activity,
                designerService.getCurrentTab(), new PushAddCallbackAdapter(this));
        } else {
            activity.finish();
        }
    }
}
