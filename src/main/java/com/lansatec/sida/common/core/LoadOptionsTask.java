/*
 * Fetches the notification options for activity.userId on the worker thread that loadOptions
 * starts, then passes the result to applyOptions, which moves to the UI thread.
 */
package com.lansatec.sida.common.core;

import com.lansatec.sida.common.webservice.bean.request.OptionListRequest;
import com.lansatec.sida.common.webservice.bean.response.OptionListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class LoadOptionsTask implements Runnable {
    final NotificationSettingActivity activity;

    LoadOptionsTask(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    public void run() {
        OptionListResponse response = null;
        try {
            OptionListRequest request = new OptionListRequest();
            request.userId = activity.userId;
            response = WebManager.getInstance(activity).optionInterface
                    .loadAll(request.getMap());
        } catch (Exception e) {
            // Any failure leaves response null, and applyOptions still runs, so the loading
            // indicator gets hidden.
            Logger.logException(e);
        }
        activity.applyOptions(response);
    }
}
