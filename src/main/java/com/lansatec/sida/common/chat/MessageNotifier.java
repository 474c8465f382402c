/*
 * Notifier that reacts to each received chat message by posting a notification and then vibrating
 * or playing a tone.
 */
package com.lansatec.sida.common.chat;

import com.easemob.util.EMLog;
import com.easemob.util.EasyUtils;
import com.lansatec.sida.common.webservice.bean.ChatMessage;

class MessageNotifier extends AudioPlayer {
    final DpsChatHelper owner;

    MessageNotifier(DpsChatHelper owner) {
        super();
        this.owner = owner;
    }

    /**
     * 收到消息
     */
    @Override
    public synchronized void onMessageReceived(ChatMessage msg) {
        // The flag passed to sendNotification is false while the app is in the background and true
        // while it is in the foreground.
        if (!EasyUtils.isAppRunningForeground(owner.context)) {
            EMLog.d("DpsHXSDKhelper", "app is running in backgroud");
            sendNotification(msg, false);
        } else {
            sendNotification(msg, true);
        }
        vibrateAndPlayTone();
    }

}
