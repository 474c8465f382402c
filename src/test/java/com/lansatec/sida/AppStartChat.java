package com.lansatec.sida;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.igexin.sdk.PushManager;
import com.lansatec.sida.common.chat.ChatActivityTest;
import com.lansatec.sida.common.core.BaseMainActivity;
import com.lansatec.sida.common.image.CommonPrefs;
import com.lansatec.sida.common.push.PushActivity;
import com.lansatec.sida.common.webservice.bean.Conversation;
import com.lansatec.sida.mainsys.MainActivity;
import com.lansatec.sida.mainsys.StartupActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * The chat tour: from the start, the messages tab asks for the login (the seed user), then the
 * conversation list, the chat with a designer, a text sent, the designer's reply arriving through
 * the chat stand-in, a picture and a voice sent, the body data tab, a message arriving with no
 * chat open, the history reloaded, the friend notices read and deleted, and a push's target.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ChatActivityTest.Microphone.class)
public class AppStartChat {

	@Rule
	public final Host host = new Host();

	private int n;

	@Test
	public void tour() {
		host.verbose = true;
		CommonPrefs.setFirstStart(host.app(), false);
		host.start(StartupActivity.class);
		host.settle(2500);
		BaseMainActivity main = host.top();
		host.click(main.fragments.get(1).getView());
		host.logInOnScreen("13800000001");
		host.settle(2000);
		host.click(main.fragments.get(1).getView());
		shot("conversations");
		openChat();
		shot("chat");
		((EditText) host.view(R.id.et_sendmessage)).setText("这件风衣配什么鞋？");
		host.click(R.id.btn_send);
		shot("sent");
		System.out.println("stored: " + Host.backend().db.table("messages").get(Host.backend().db.table("messages").size() - 1));
		// the designer (designer 2, run by user 3) answers from his own app
		Host.apiAs(3, "POST", "/message/send", "{\"srcUserId\":2,\"tgtUserId\":1,\"type\":0,\"content\":\"白色小皮鞋就很好\"}");
		host.settle(1000);
		shot("reply");
		try {
			ChatActivityTest.sendPicture(host);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		shot("picture-sent");
		sendVoice();
		shot("voice-sent");
		System.out.println("stored: " + Host.backend().db.table("messages").get(Host.backend().db.table("messages").size() - 1));
		host.click(R.id.common_chat_tv_body);
		shot("body");
		host.click(R.id.common_chat_tv_message);
		// with no chat open, the designer's next message: badge, notification, unread count
		host.back();
		Host.apiAs(3, "POST", "/message/send", "{\"srcUserId\":2,\"tgtUserId\":1,\"type\":0,\"content\":\"在吗\"}");
		host.settle(1000);
		NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notice = shadowOf(manager).getAllNotifications().get(0);
		System.out.println("notification: " + notice.extras.getCharSequence(Notification.EXTRA_TEXT));
		host.start(MainActivity.class, shadowOf(notice.contentIntent).getSavedIntent());
		shot("unread-count");
		openChat();
		shot("history-reloaded");
		host.back();
		// friend notices: a tap reads one and opens its post, a long press deletes another
		Host.backend().db.find("notifications", "id", 1).addProperty("read", false);
		host.click(R.id.common_radiobutton_right);
		shot("friend-notices");
		ListView notices = host.view(R.id.msgsys_friendmsg_lv);
		notices.performItemClick(notices.getAdapter().getView(1, null, notices), 1, 1);
		host.settle();
		shot("notice-post");
		while (!(host.top() instanceof MainActivity)) {
			host.back();
		}
		notices.getOnItemLongClickListener().onItemLongClick(notices, null, 0, 0);
		host.click(ShadowDialog.getLatestDialog().findViewById(R.id.msgsys_friendmsg_dialog_tv_del));
		shot("notice-deleted");
		// a push payload, and the post its tap opens
		PushManager.sendPayload(host.app(), "task1", "msg1", "{\"type\":23,\"tgtId\":1,\"srcUserId\":3,\"content\":\"陈设计评论了你的照片\"}".getBytes(StandardCharsets.UTF_8));
		host.settle();
		host.start(PushActivity.class, shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent());
		shot("push-target");
	}

	/** Opens the free chat with designer 2 from the conversation list. */
	private void openChat() {
		ListView rows = host.view(R.id.msgsys_fragment_listview_conversation);
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			Conversation c = (Conversation) rows.getAdapter().getItem(i);
			if (c != null && c.srcUserId == 2 && TextUtils.isEmpty(c.orderId)) {
				rows.performItemClick(null, i, i);
				break;
			}
		}
		host.settle();
	}

	/** Press to speak for a second, through the host's microphone. */
	private void sendVoice() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		host.click(R.id.common_chat_btn_mode_voice);
		View speak = host.view(R.id.btn_press_to_speak);
		speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		Host.sleep(1100);
		speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		host.settle(1000);
	}

	private void shot(String what) {
		System.out.println("screen: " + host.top().getClass().getName() + " -> " + host.screenshot("chat-" + ++n + "-" + what));
	}
}
