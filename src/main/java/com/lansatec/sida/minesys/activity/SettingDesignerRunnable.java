/*
 * Shows SettingActivity's footer once the designer state is known, using the designer2 text when
 * designer is true and the designer1 text otherwise, and makes the footer start the application
 * through DesignerApplyClickListener.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.R;

class SettingDesignerRunnable implements Runnable {
    final SettingActivity activity;
    final boolean designer;

    SettingDesignerRunnable(SettingActivity settingActivity, boolean designer) {
        this.activity = settingActivity;
        this.designer = designer;
    }

    @Override
    public void run() {
        this.activity.hideLoading();
        this.activity.footerView.setVisibility(0);
        if (this.designer) {
            this.activity.footerText.setText(R.string.minesys_setting_apply_designer2);
        } else {
            this.activity.footerText.setText(R.string.minesys_setting_apply_designer1);
        }
        // The listener keeps this runnable so it can reach the activity later.
        this.activity.footerView.setOnClickListener(new DesignerApplyClickListener(this));
    }
}
