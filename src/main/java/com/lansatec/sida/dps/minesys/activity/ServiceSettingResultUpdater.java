/*
 * Reports the outcome of saving the service settings on the UI thread after hiding loading. A
 * missing result does nothing more, and a failure shows the server message. Success shows a fixed
 * message and calls onServicesSaved with activity.services.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.ServiceSettingResponse;
import com.lansatec.sida.dps.AppResourceIds;

class ServiceSettingResultUpdater implements Runnable {
    private final DpsSettingPriceActivity activity;
    private final ServiceSettingResponse response;

    ServiceSettingResultUpdater(DpsSettingPriceActivity activity, ServiceSettingResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        activity.hideLoading();
        if (response == null || response.result == null) {
            return;
        }
        if (!response.result.success) {
            activity.showToast(response.result.msg);
            return;
        }
        activity.showToast(activity.getString(AppResourceIds.StringRes.dps_minesys_settingprice_commit_success));
        activity.onServicesSaved(activity.services);
    }
}
