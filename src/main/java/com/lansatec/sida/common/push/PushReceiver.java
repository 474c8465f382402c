/*
 * Handles broadcasts from the push SDK. For a pass-through message it sends a receipt, decodes the
 * UTF-8 JSON payload into a Push, lets PushDispatcher.receive update the tabs, then posts a
 * notification whose tap starts PushActivity with the Push under PUSH_DATA. Client id broadcasts
 * are only logged.
 */
package com.lansatec.sida.common.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.igexin.sdk.PushManager;
import com.lansatec.sida.common.AppResources;
import com.lansatec.sida.common.webservice.bean.Push;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.Random;

/**
 * 个推push接收处理类
 * 
 * 
 */
public class PushReceiver extends BroadcastReceiver {
	
	/**
	 * Extra key shared with PushActivity, which reads the Push back under it.
	 */
	public static final String PUSH_DATA="push_data";

	private static final String TAG = "PushReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		switch (bundle.getInt("action")) {

		case 10001:
			// 获取透传数据
			byte[] payload = bundle.getByteArray("payload");

			// These ids are echoed back in the receipt below, which is sent even when the payload
			// is missing.
			String taskid = bundle.getString("taskid");
			String messageid = bundle.getString("messageid");

			// 第三方回执调用接口
			PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);

			if (payload != null) {

				String data = null;
				try {
					data = new String(payload, "utf-8");
					Logger.debug(TAG, data + "!!!!!");

				} catch (UnsupportedEncodingException e) {
					Logger.logException(e);
				}
				// If decoding failed, data stays null, and a null or empty string skips everything
				// below.
				if (StringUtils.isNotEmpty(data)) {
					// 反序列化
					Gson gson = new Gson();
					Push push = null;
					try {
						push = gson.fromJson(data, Push.class);
					} catch (JsonSyntaxException e) {
						// Malformed JSON is logged and leaves push null, so no notification is
						// posted.
						Logger.logException(e);
					}

					if (push != null) {

						// Tabs are updated before the notification is built; receive swallows its
						// own tab errors.
						PushDispatcher.getInstance().receive(context, push);

						String text = "";
						// 发送通知
						if (push.type == 23
								|| push.type == 21
								|| push.type == 10
								|| push.type == 29
								|| push.type == 32
								|| push.type == 34) {
							text = push.content;
						} else if (push.type == 25
								|| push.type == 31) {
							// Types 25 and 31 take the c query value instead: "x?t=y&c=hello"
							// gives "hello"; content without '?' or without a c pair leaves text
							// empty for the fallback.
							String content = push.content;
							int index = content.indexOf("?");
							if (index >= 0) {
								content = content.substring(index + 1, content.length());
								if (StringUtils.isNotEmpty(content)) {
									String[] args = content.split("&");
									for (String arg : args) {
										String[] keyvalue = arg.split("=");
										if (keyvalue.length >= 2) {
											if (StringUtils.isEqual("c", keyvalue[0])) {
												text = keyvalue[1];
												break;
											}
										}
									}
								}
							}
						}

						// Types not listed above also end up with this default text.
						if (StringUtils.isEmpty(text)) {
							text = "你有新的消息了！";
						}

						NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
								.setSmallIcon(AppResources.VoicePlayingRes.ic_launcher)
								.setContentTitle(context.getString(AppResources.StringRes.app_name)).setContentText(text);

						builder.setTicker(context.getString(AppResources.StringRes.app_name) + ":" + text);
						Intent it = new Intent(context, PushActivity.class);
						// A receiver context has no activity task, so the activity must be started
						// in a new task.
						it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						it.putExtra(PUSH_DATA, push);
						PendingIntent pi = PendingIntent.getActivity(context, new Random(100).nextInt(), it,
								PendingIntent.FLAG_CANCEL_CURRENT);

						builder.setContentIntent(pi);
						// Tapping the notification dismisses it.
						builder.setAutoCancel(true);

						Notification notify = builder.build();
						notify.defaults = NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_VIBRATE;

						NotificationManager manager = (NotificationManager) context
								.getSystemService(Context.NOTIFICATION_SERVICE);
						// The fixed id 1 makes each new notification replace the previous one
						// instead of stacking.
						manager.notify(1, notify);

					}
				}
			}
			break;
		case 10002:
			// 获取ClientID(CID)
			String cid = bundle.getString("clientid");
			Logger.debug(TAG, cid);
			break;

		default:
			break;
		}
	}

}
