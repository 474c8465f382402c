package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

import com.lansatec.sida.common.service.AppNavigator;

class SettingClickListener implements View.OnClickListener {
    private final DpsSettingActivity activity;

    SettingClickListener(DpsSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Each click switches to the user side through the designer main screen, which opens the
        // user main screen and closes itself.
        AppNavigator.getInstance().openDpsMain(activity, AppNavigator.NavTarget.ChangeToUser, null);
    }
}
