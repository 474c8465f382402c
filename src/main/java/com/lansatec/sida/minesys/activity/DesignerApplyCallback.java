/*
 * Receives the Boolean outcome of the designer application started by DesignerApplyClickListener
 * and reaches SettingActivity through the click listener and its SettingDesignerRunnable. val must
 * not be null, since it is unboxed.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.framework.util.Callback2;

class DesignerApplyCallback implements Callback2<Boolean> {
    final DesignerApplyClickListener clickListener;

    DesignerApplyCallback(DesignerApplyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(Boolean val) {
        // this condition never holds, so the settings are never reloaded here
        if (val.booleanValue() && !val.booleanValue()) {
            this.clickListener.designerRunnable.activity.loadSettings();
        }
    }
}
