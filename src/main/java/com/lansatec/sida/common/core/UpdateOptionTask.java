package com.lansatec.sida.common.core;

import com.lansatec.sida.common.webservice.bean.UserOption;
import com.lansatec.sida.common.webservice.bean.response.OptionListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class UpdateOptionTask implements Runnable {
    final NotificationSettingActivity activity;
    final int type, opt;

    UpdateOptionTask(NotificationSettingActivity activity, int type, int opt) {
        this.activity = activity;
        this.type = type;
        this.opt = opt;

    }

    /**
     * Runs on a worker thread. Exceptions leave the response null, and showUpdateResult still runs
     * so loading is cleared and the saved options load again.
     */
    public void run() {
        OptionListResponse response = null;
        try {
            UserOption option = new UserOption();
            // type 1 is the main switch and 2 the friend switch; opt 0 means on and 1 off.
            option.type = this.type;
            option.opt = this.opt;
            option.userId = activity.userId;
            response = WebManager.getInstance(activity).optionInterface
                    .updateOption(option);
        } catch (Exception e) {
            Logger.logException(e);
        }
        activity.showUpdateResult(response);
    }
}
