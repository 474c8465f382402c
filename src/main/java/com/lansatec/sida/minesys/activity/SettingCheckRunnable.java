package com.lansatec.sida.minesys.activity;

class SettingCheckRunnable implements Runnable {
    final SettingActivity activity;

    SettingCheckRunnable(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public void run() {
        // Asks whether this user has applied as a designer and passes the answer to
        // showFooter.
        this.activity.showFooter(this.activity.settingsService.isDesignerApplied(this.activity.mainService.getUserId()));
    }
}
