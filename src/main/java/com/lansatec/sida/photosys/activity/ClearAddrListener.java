/*
 * Handles the "no address" choice on the picker by emptying searchText, so confirming returns an
 * empty string, and moving the check mark to the no-address row.
 */
package com.lansatec.sida.photosys.activity;

import android.view.View;

import com.lansatec.sida.R;

class ClearAddrListener implements View.OnClickListener {
    final SelectAddrActivity activity;

    ClearAddrListener(SelectAddrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchText = "";
        // -1 is passed so no list row stays marked as selected.
        activity.adapter.setSelected(-1);
        activity.noAddrView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.photosys_selectaddr_selected, 0);
        activity.customView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
}
