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
        // An explicit failure is reported here, a failed request by WebErrorHandler. After either,
        // the options load again, so the switches show the saved state instead of the tap.
        if (response != null) {
            if (response.result != null && !response.result.success) {
                activity.showError(response.result.msg);
                activity.loadOptions();
            }
        } else {
            activity.loadOptions();
        }
    }
}
