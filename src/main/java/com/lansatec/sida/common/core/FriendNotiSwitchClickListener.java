/*
 * Toggles the friend-notification switch optimistically: the image and friendNotiOn flip at once,
 * and then updateOption sends type 2 on a worker thread, with value 1 for off and 0 for on. If the
 * update fails, UpdateResultTask reloads the saved options and undoes the flip.
 */
package com.lansatec.sida.common.core;

import android.view.View;

import com.lansatec.sida.common.R;

class FriendNotiSwitchClickListener implements View.OnClickListener {
    final NotificationSettingActivity activity;

    FriendNotiSwitchClickListener(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.friendNotiOn) {
            activity.friendNotiSwitch
                    .setImageResource(R.drawable.common_settingnotification_open);
            activity.friendNotiOn = false;
            activity.updateOption(2, 1);

        } else {
            activity.friendNotiSwitch
                    .setImageResource(R.drawable.common_settingnotification_close);
            activity.friendNotiOn = true;
            activity.updateOption(2, 0);
        }
    }
}
