/*
 * While the list scrolls, hides the go-top button whenever the first visible row's top edge is at
 * or below the list's top, as at the start of the list. Changes of scroll state are ignored.
 */
package com.lansatec.sida.homesys.util;

import android.widget.AbsListView;

import com.lansatec.sida.R;

class GotopScrollListener implements AbsListView.OnScrollListener {
    final DesignerBaseHelper helper;

    GotopScrollListener(DesignerBaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onScrollStateChanged(AbsListView arg0, int arg1) {
    }

    @Override
    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {
        // These checks skip a null or empty list, which has no child to read.
        if (arg0 != null && arg0.getChildCount() > 0 && arg0.getChildAt(0) != null && arg0.getChildAt(0).getTop() >= 0) {
            this.helper.rootView.findViewById(R.id.homesys_followdesigner_iv_gotop).setVisibility(8);
        }
    }
}
