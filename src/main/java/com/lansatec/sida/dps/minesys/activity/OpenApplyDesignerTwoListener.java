/*
 * Opens the second designer application screen from the first and asks for a result.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.content.Intent;
import android.view.View;

class OpenApplyDesignerTwoListener implements View.OnClickListener {

    final ApplyDesignerOneActivity activity;
    OpenApplyDesignerTwoListener(ApplyDesignerOneActivity activity) {
        this.activity = activity;
    }
    /**
     * Go to apply designer step2 page.
     */
    @Override
    public void onClick(View v) {
        // Request code 0 is the code ApplyDesignerOneActivity receives back in onActivityResult.
        activity.startActivityForResult(new Intent(activity, ApplyDesignerTwoActivity.class), 0);
    }
}
