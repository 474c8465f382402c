/*
 * Confirm-button handler that closes the address picker with searchText, the value set by the
 * list, no-address or manual-entry handlers.
 */
package com.lansatec.sida.photosys.activity;

import android.view.View;

class SelectAddrConfirmListener implements View.OnClickListener {
    final SelectAddrActivity activity;

    SelectAddrConfirmListener(SelectAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithResult(activity.searchText);
    }
}
