package com.lansatec.sida.common.server.activity;

import android.content.Intent;

import com.lansatec.sida.common.webservice.bean.response.OrderPaidResponse;

class OrderPaidResultTask implements Runnable {
    final PayOrderActivity activity;
    final OrderPaidResponse response;

    OrderPaidResultTask(PayOrderActivity activity, OrderPaidResponse response) {
        this.activity = activity;
        this.response = response;
    }

    /**
     * On success it shows a toast, reports true through finishWithResult, and then opens
     * PaySuccessActivity with the same order. A null response or null result only dismisses
     * loading.
     */
    @Override
    public void run() {
        activity.dismissLoading();
        if (response != null) {
            if (response.result != null) {
                if (!response.result.success) {
                    activity.showToast(response.result.msg);
                    return;
                } else {
                    activity.showToast("支付成功!");
                    activity.finishWithResult(true);
                    Intent intent = new Intent(activity,
                            PaySuccessActivity.class);
                    intent.putExtra("order", activity.order);
                    activity.startActivity(intent);
                }
            }
        }
    }
}
