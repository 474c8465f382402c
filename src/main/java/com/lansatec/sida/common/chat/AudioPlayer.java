package com.lansatec.sida.common.chat;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.lansatec.sida.common.webservice.bean.ChatMessage;

/**
 * Alerts the user to new chat messages: a status bar notification, whose text, id and tap target
 * the ChatActionFactory may give, and a tone and vibration as the chat settings allow. The tone
 * is stopped after three seconds by StopPlayerThread.
 */
public class AudioPlayer {

    /**
     * Supplies the notification of one message. A null text or a null factory gives the default
     * text, a summary of the message.
     */
    public interface ChatActionFactory {
        String getNotificationText(ChatMessage msg, int unReadCount, int notificationId);

        int getNotificationId(ChatMessage msg);

        Intent createIntent(ChatMessage msg);
    }

    private static final int DEFAULT_NOTIFICATION_ID = 341;

    protected Context context;
    protected ChatActionFactory actionFactory;
    protected NotificationManager notificationManager;

    /**
     * The notification tone; StopPlayerThread stops it.
     */
    Ringtone player;

    private int unReadCount;
    private int notificationId = DEFAULT_NOTIFICATION_ID;

    public void init(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void setActionFactory(ChatActionFactory actionFactory) {
        this.actionFactory = actionFactory;
    }

    /**
     * Clears the unread count and removes the last chat notification.
     */
    public void reset() {
        unReadCount = 0;
        notificationManager.cancel(notificationId);
    }

    /**
     * A new message that no open chat shows: notification, then tone and vibration.
     */
    public synchronized void onMessageReceived(ChatMessage msg) {
        sendNotification(msg, false);
        vibrateAndPlayTone();
    }

    public void onNewMessage(ChatMessage msg) {
        onMessageReceived(msg);
    }

    public void notifyNewMessage(ChatMessage msg) {
        onMessageReceived(msg);
    }

    public void sendNotification(ChatMessage msg) {
        onMessageReceived(msg);
    }

    /**
     * Posts the notification. While the app is in the background the text also scrolls through the
     * status bar as the ticker.
     */
    public void sendNotification(ChatMessage msg, boolean foreground) {
        unReadCount++;
        String text = null;
        Intent intent = null;
        if (actionFactory != null) {
            notificationId = actionFactory.getNotificationId(msg);
            text = actionFactory.getNotificationText(msg, unReadCount, notificationId);
            intent = actionFactory.createIntent(msg);
        }
        if (text == null) {
            text = getSummary(msg);
        }
        if (intent == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(text)
                .setNumber(unReadCount)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (!foreground) {
            builder.setTicker(text);
        }
        notificationManager.notify(notificationId, builder.build());
    }

    /**
     * A message from the partner of the open chat: tone and vibration only.
     */
    public void alertCurrentChat() {
        vibrateAndPlayTone();
    }

    public void vibrateAndPlayTone() {
        ChatSettingsBase settings = ChatSdkHelper.getInstance().getSettings();
        if (!settings.isVibrateAndPlayToneOn()) {
            return;
        }
        if (settings.isVibrateOn()) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(new long[] {0, 180, 80, 120}, -1);
        }
        if (settings.isPlayToneOn()) {
            if (player == null) {
                player = RingtoneManager.getRingtone(context,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
            if (player != null && !player.isPlaying()) {
                player.play();
                new StopPlayerThread(this).start();
            }
        }
    }

    private String getSummary(ChatMessage msg) {
        if (msg.type == 1) {
            return "[图片]";
        } else if (msg.type == 2) {
            return "[语音]";
        }
        return msg.content;
    }
}
