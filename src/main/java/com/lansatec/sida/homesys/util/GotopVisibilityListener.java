/*
 * Fling callbacks for the list, set in DesignerBaseHelper.bind. onConfirm hides the go-top button
 * (View.GONE) and the host's bottom bar; onCancel shows the button (View.VISIBLE) and
 * re-initializes the tabs. The casts require the helper's activity to be a MainActivity.
 */
package com.lansatec.sida.homesys.util;

import com.lansatec.sida.R;
import com.lansatec.sida.common.image.ActionListener;
import com.lansatec.sida.mainsys.MainActivity;

class GotopVisibilityListener implements ActionListener {
    final DesignerBaseHelper helper;

    GotopVisibilityListener(DesignerBaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onConfirm() {
        this.helper.rootView.findViewById(R.id.homesys_followdesigner_iv_gotop).setVisibility(8);
        ((MainActivity) this.helper.activity).hideBottomBar();
    }

    @Override
    public void onCancel() {
        this.helper.rootView.findViewById(R.id.homesys_followdesigner_iv_gotop).setVisibility(0);
        ((MainActivity) this.helper.activity).initTabs();
    }
}
