/*
 * Counterpart of AlipayClickListener for the other payment option: it selects this option's icon,
 * clears the alipay icon, and stores this option's channel string in payMessage for OrderPayTask
 * to send.
 */
package com.lansatec.sida.common.server.activity;

import android.view.View;

import com.lansatec.sida.common.AppResources;

import java.io.UnsupportedEncodingException;

class WeChatClickListener implements View.OnClickListener {
    final PayOrderActivity activity;

    WeChatClickListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.wxIcon
                .setImageResource(AppResources.VoicePlayingRes.common_server_payorder_select);
        activity.alipayIcon.setImageBitmap(null);
        try {
            activity.payMessage = new String("wx".getBytes(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
