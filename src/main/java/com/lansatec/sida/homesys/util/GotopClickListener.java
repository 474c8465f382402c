/*
 * When the go-top button is tapped, hides it (visibility 8 is View.GONE) and scrolls the list back
 * to its first row.
 */
package com.lansatec.sida.homesys.util;

import android.view.View;

import com.lansatec.sida.R;

class GotopClickListener implements View.OnClickListener {
    final DesignerBaseHelper helper;

    GotopClickListener(DesignerBaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        this.helper.rootView.findViewById(R.id.homesys_followdesigner_iv_gotop).setVisibility(8);
        this.helper.scrollToTop();
    }
}
