/*
 * Forwards a click to submit on the UpdateInfoActivity; the listener itself reads and changes
 * nothing.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

class UpdateInfoClickListener implements View.OnClickListener {
    private final UpdateInfoActivity activity;

    UpdateInfoClickListener(UpdateInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.submit();
    }
}
