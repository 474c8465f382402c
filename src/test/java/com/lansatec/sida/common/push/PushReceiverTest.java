/*
 * Delivers push payloads into the app and follows the resulting notifications. `push()` feeds a
 * comment payload straight into the push SDK entry point, settles, and returns the notification
 * posted with id 1. The tests then replay that notification's content intent through
 * `PushActivity` to check where a tap leads when logged in, when logged out, and for a friend
 * request that travels from the backend through a registered push client.
 */
package com.lansatec.sida.common.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import com.igexin.sdk.PushManager;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.activity.CirclePhotoDetailActivity;
import com.lansatec.sida.mainsys.MainActivity;
import com.lansatec.sida.minesys.activity.LoginActivity;
import com.lansatec.sida.minesys.activity.NewFriendsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

	@Rule
	public final Host host = new Host();

	/** Delivers a comment push on post 1 and answers the notification it posted. */
	private Notification push() {
		// Type 23 with `tgtId` 1 and `srcUserId` 3 describes a comment on post 1; its content
		// becomes the notification text.
		String payload = "{\"type\":23,\"tgtId\":1,\"srcUserId\":3,\"content\":\"陈设计评论了你的照片\"}";
		// The task and message ids are arbitrary; only the payload bytes, decoded as UTF-8, carry
		// the push.
		PushManager.sendPayload(host.app(), "task1", "msg1", payload.getBytes(StandardCharsets.UTF_8));
		host.settle();
		NotificationManager manager = (NotificationManager) host.app().getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification id 1 is read from the shadow manager; it holds the notification for both
		// payloads used here.
		return shadowOf(manager).getNotification(1);
	}

	@Test
	public void aPushIsNotifiedBadgedAndItsTapOpensItsPost() {
		host.logIn(1);
		MainActivity main = host.start(MainActivity.class);
		Notification notice = push();
		assertEquals("陈设计评论了你的照片", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// Besides the notification, the second tab's unread badge has to become visible.
		assertEquals(View.VISIBLE, main.fragments.get(1).getView().findViewById(R.id.common_app_tab_normal_noti_icon).getVisibility());
		// The saved intent inside the notification's PendingIntent is started as the tap would
		// start it.
		host.start(PushActivity.class, shadowOf(notice.contentIntent).getSavedIntent());
		// Index 1 of the host's activity list sits just above `MainActivity`, and its `postid`
		// extra must name post 1.
		assertEquals(CirclePhotoDetailActivity.class, host.activities().get(1).getClass());
		assertEquals(1, host.activities().get(1).getIntent().getIntExtra("postid", 0));
	}

	@Test
	public void aTapWhileLoggedOutAsksForTheLoginFirst() {
		// Nobody is logged in here, so the tap is expected to stop at the login screen instead of
		// the post.
		host.start(MainActivity.class);
		host.start(PushActivity.class, shadowOf(push().contentIntent).getSavedIntent());
		assertEquals(LoginActivity.class, host.top().getClass());
	}

	@Test
	public void aFriendRequestReachesTheRegisteredClientAndItsTapOpensTheNewFriends() {
		host.logIn(1);
		host.start(MainActivity.class);
		// as the start and the login do: the push client connects, then registers for the user
		PushManager.getInstance().initialize(host.app());
		PushDispatcher.getInstance().pushAdd(host.app(), 1, null);
		host.settle();
		// User 2's friend application on the backend is what produces the push, so the test waits
		// until a notification is posted instead of calling `push()`.
		Host.apiAs(2, "POST", "/friend/apply", "{\"srcId\":2,\"tgtId\":1,\"srcName\":\"林搭配\",\"message\":\"hi\"}");
		final NotificationManager manager = (NotificationManager) host.app().getSystemService(Context.NOTIFICATION_SERVICE);
		host.settleUntil(() -> shadowOf(manager).getNotification(1) != null);
		Notification notice = shadowOf(manager).getNotification(1);
		assertEquals("林搭配请求加你为好友", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		host.start(PushActivity.class, shadowOf(notice.contentIntent).getSavedIntent());
		assertEquals(NewFriendsActivity.class, host.top().getClass());
	}
}
