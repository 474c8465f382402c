/*
 * Handles the server's reply to a pay request on PayOrderActivity. It dismisses loading, then
 * either shows the server's message when the result failed, or starts the app's WXPayEntryActivity
 * with the returned charge attached under the charge extra key and waits for a result with request
 * code 0.
 */
package com.lansatec.sida.common.server.activity;

import android.content.ComponentName;
import android.content.Intent;

import com.lansatec.sida.common.webservice.bean.response.OrderPayResponse;
import com.lansatec.sida.framework.util.Logger;

import java.io.UnsupportedEncodingException;

class OrderPayResultTask implements Runnable {
    final PayOrderActivity activity;
    final OrderPayResponse response;

    OrderPayResultTask(PayOrderActivity activity, OrderPayResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        activity.dismissLoading();
        // A null response or a null result does nothing beyond dismissing loading, so the user
        // stays on the payment screen.
        if (response != null) {
            if (response.result != null) {
                if (!response.result.success) {
                    activity.showToast(response.result.msg);
                    return;
                } else {
                    try {
                        Intent intent = new Intent();
                        String packageName = activity.getPackageName();
                        // The component is built from the app's own package name, not a class
                        // literal, so the activity must be declared under packageName + ".wxapi".
                        ComponentName componentName = new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity");
                        intent.setComponent(componentName);
                        intent.putExtra(
                                "com.pingplusplus.android.PaymentActivity.CHARGE",
                                new String(response.charge.getBytes(), "UTF-8"));
                        activity.startActivityForResult(intent, 0);
                    } catch (UnsupportedEncodingException e) {
                        Logger.logException(e);
                    }
                }
            }
        }
    }
}
