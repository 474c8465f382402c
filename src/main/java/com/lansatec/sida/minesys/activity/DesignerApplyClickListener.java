/*
 * On footer click, calls settingsService.applyDesigner with SettingActivity, true and a
 * DesignerApplyCallback, reaching the activity through the SettingDesignerRunnable that installed
 * this listener.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

class DesignerApplyClickListener implements View.OnClickListener {
    final SettingDesignerRunnable designerRunnable;

    DesignerApplyClickListener(SettingDesignerRunnable designerRunnable) {
        this.designerRunnable = designerRunnable;
    }

    @Override
    public void onClick(View view) {
        this.designerRunnable.activity.settingsService.applyDesigner(this.designerRunnable.activity, true, new DesignerApplyCallback(this));
    }
}
