/*
 * Toggles the main notification switch like the friend switch, but for option type 1: the image
 * and notiOn change at once, then updateOption(1, 1) turns it off or updateOption(1, 0) on. A
 * failed update reloads the saved options.
 */
package com.lansatec.sida.common.core;

import android.view.View;

import com.lansatec.sida.common.R;

class NotiSwitchClickListener implements View.OnClickListener {
    final NotificationSettingActivity activity;

    NotiSwitchClickListener(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.notiOn) {
            activity.notiSwitch
                    .setImageResource(R.drawable.common_settingnotification_open);
            activity.notiOn = false;
            activity.updateOption(1, 1);

        } else {
            activity.notiSwitch
                    .setImageResource(R.drawable.common_settingnotification_close);
            activity.notiOn = true;
            activity.updateOption(1, 0);
        }
    }
}
