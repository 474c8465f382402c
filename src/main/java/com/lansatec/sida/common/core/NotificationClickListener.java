/*
 * Opens NotificationSettingActivity from the settings screen's notification entry, after the
 * user-mode check.
 */
package com.lansatec.sida.common.core;

import android.content.Intent;
import android.view.View;

import com.lansatec.sida.framework.core.JApplication;

class NotificationClickListener implements View.OnClickListener {

    final BaseSettingActivity activity;

    NotificationClickListener(BaseSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isUserMode()) {
            com.umeng.a.b_2.a(activity, "setting_noti");
        }

        Intent intent = new Intent(activity, NotificationSettingActivity.class);
        // NotificationSettingActivity reads id into userId, and a false isUser hides its
        // friend-notification row.
        intent.putExtra("id", activity.getLayoutResId());
        intent.putExtra("isUser", activity.isUserMode());
        // Started through JApplication rather than by the activity directly.
        JApplication.getInstance().startActivity(activity, intent);
    }

}
