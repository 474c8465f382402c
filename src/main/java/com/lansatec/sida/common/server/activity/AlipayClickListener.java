/*
 * Click handler for one payment option on PayOrderActivity: it shows the select image on this
 * option's icon, clears the other option's icon, and stores this option's channel string in
 * payMessage, which OrderPayTask later sends as the order's channel.
 */
package com.lansatec.sida.common.server.activity;

import android.view.View;

import com.lansatec.sida.common.AppResources;

import java.io.UnsupportedEncodingException;

class AlipayClickListener implements View.OnClickListener {
    final PayOrderActivity activity;

    AlipayClickListener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alipayIcon
                .setImageResource(AppResources.VoicePlayingRes.common_server_payorder_select);
        activity.wxIcon.setImageBitmap(null);
        try {
            activity.payMessage = new String("alipay".getBytes(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
