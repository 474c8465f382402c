/*
 * Forwards a click on the price settings button to commitSettings of the DpsSettingPriceActivity;
 * the listener does nothing else.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

class PriceSettingClickListener implements View.OnClickListener {
    private final DpsSettingPriceActivity activity;

    PriceSettingClickListener(DpsSettingPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.commitSettings();
    }
}
