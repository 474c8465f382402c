package com.lansatec.sida.common.core;

import com.lansatec.sida.common.webservice.bean.response.OptionListResponse;

class UpdateResultTask implements Runnable {
    final NotificationSettingActivity activity;
    final OptionListResponse response;

    UpdateResultTask(NotificationSettingActivity activity,
            OptionListResponse response) {
        this.activity = activity;
        this.response = response;
    }

    public void run() {
        activity.hideLoading();
        // Only an explicit failure is reported. Success, a null response or a null result pass
        // silently, and the switch stays as already toggled.
        if (response != null) {
            if (response.result != null && !response.result.success) {
                activity.showError(response.result.msg);
            }
        }
    }
}
