/*
 * Click handler that calls PayOrderActivity.onPaid again with the activity's current order.
 */
package com.lansatec.sida.common.server.activity;

import android.view.View;

class PayOrderRefreshListener implements View.OnClickListener {
    final PayOrderActivity activity;

    PayOrderRefreshListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onPaid(activity.order);
    }
}
