/*
 * Forwards a click to mainService.open with the DpsSettingActivity as argument; the listener keeps
 * no state of its own.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

class SettingClickListener implements View.OnClickListener {
    private final DpsSettingActivity activity;

    SettingClickListener(DpsSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.mainService.open(activity);
    }
}
