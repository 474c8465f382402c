/*
 * Applies a loaded option list to NotificationSettingActivity on the UI thread, where applyOptions
 * posts it after LoadOptionsTask fetches the list on a worker thread. On a successful result, each
 * option's value is copied into the activity's notiOn or friendNotiOn flag and the matching switch
 * image. A failed result shows its message. A null response or a null result changes nothing
 * except hiding the loading indicator.
 */
package com.lansatec.sida.common.core;

import com.lansatec.sida.common.R;
import com.lansatec.sida.common.webservice.bean.response.OptionListResponse;

class ApplyOptionsTask implements Runnable {
    final NotificationSettingActivity activity;
    final OptionListResponse response;

    ApplyOptionsTask(NotificationSettingActivity activity,
            OptionListResponse response) {
        this.activity = activity;
        this.response = response;
    }

    public void run() {
        // Hidden before any check, so a null response from a failed request still clears the
        // loading that loadOptions showed.
        activity.hideLoading();
        if (response != null) {
            if (response.result != null && response.result.success) {
                // 转换状态

                if (response.options != null) {
                    for (int i = 0; i < response.options.size(); i++) {
                        int type = response.options.get(i).type;
                        // Type 1 is the main switch and type 2 the friend switch; any other type
                        // is skipped.
                        if (type == 1) {
                            // Value 0 means on: for example, type 1 with option 0 sets notiOn true
                            // and the close image, and any other value turns it off.
                            activity.notiOn = response.options.get(i).option == 0;
                            if (activity.notiOn) {
                                activity.notiSwitch
                                        .setImageResource(R.drawable.common_settingnotification_close);
                            } else {
                                activity.notiSwitch
                                        .setImageResource(R.drawable.common_settingnotification_open);

                            }
                        } else if (type == 2) {
                            activity.friendNotiOn = response.options.get(i).option == 0;

                            if (activity.friendNotiOn) {
                                activity.friendNotiSwitch
                                        .setImageResource(R.drawable.common_settingnotification_close);
                            } else {
                                activity.friendNotiSwitch
                                        .setImageResource(R.drawable.common_settingnotification_open);

                            }
                        }
                    }
                }

            } else if (response.result != null) {
                activity.showError(response.result.msg);
            }
        }
    }
}
