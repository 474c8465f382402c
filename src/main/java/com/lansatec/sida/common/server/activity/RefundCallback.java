/*
 * Result callback for the page opened from RefundClickListener2; it hides the detail page's refund
 * button whatever the Boolean result is.
 */
package com.lansatec.sida.common.server.activity;

import android.view.View;

import com.lansatec.sida.framework.util.Callback2;

class RefundCallback implements Callback2<Boolean> {
    final RefundClickListener2 parent;

    RefundCallback(RefundClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Boolean result) {
        parent.activity.refundButton.setVisibility(View.GONE);
    }
}
