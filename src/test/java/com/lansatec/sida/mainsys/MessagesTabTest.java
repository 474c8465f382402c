/*
 * Tests the messages tab's unread badge and its two list segments. A message is sent for user 1
 * through Host.apiAs before the screen starts, which raises the badge; a read call made outside
 * the app clears it on the next fetch. With chat logged in, a message that arrives while main is
 * open raises the badge and posts a system notification with its text. Starting main with the
 * notification's intent shows the conversation list with an unread count of 1.
 */
package com.lansatec.sida.mainsys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.core.BaseTab;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {

	@Rule
	public final Host host = new Host();

	/**
	 * The message JSON has source user 2, target user 1, type 0, and text that later shows as the
	 * notification's text.
	 */
	private static final String REPLY = "{\"srcUserId\":2,\"tgtUserId\":1,\"type\":0,\"content\":\"在吗\"}";

	private static int badge(BaseTab tab) {
		return tab.getView().findViewById(R.id.common_app_tab_normal_noti_icon).getVisibility();
	}

	private static boolean shown(MainActivity main, int id) {
		// findViewById can return null when a segment's view has not been built, and a null view
		// counts as not shown.
		return main.findViewById(id) != null && main.findViewById(id).isShown();
	}

	@Test
	public void anUnreadMessageRaisesTheBadgeAndTheSegmentsSwitchLists() {
		host.logIn(1);
		Host.apiAs(3, "POST", "/message/send", REPLY);
		MainActivity main = host.start(MainActivity.class);
		assertEquals(View.VISIBLE, badge(main.fragments.get(1)));
		host.click(main.fragments.get(1).getView());
		assertTrue(shown(main, R.id.msgsys_fragment_listview_conversation));
		// The right and left radio buttons switch between the friend-message list and the
		// conversation list.
		host.click(R.id.common_radiobutton_right);
		assertTrue(shown(main, R.id.msgsys_friendmsg_lv));
		host.click(R.id.common_radiobutton_left);
		assertTrue(shown(main, R.id.msgsys_fragment_listview_conversation));
		// read on another device: the next fetch (the login broadcast's) clears the badge
		Host.apiAs(1, "PUT", "/message/read", "{\"srcUserId\":1,\"tgtUserId\":2}");
		// The read call went straight to the backend, so the badge only clears after a fetch,
		// which onHide followed by settle brings about.
		main.fragments.get(1).onHide();
		host.settle();
		assertEquals(View.GONE, badge(main.fragments.get(1)));
	}

	@Test
	public void aMessageWithNoChatOpenIsBadgedNotifiedAndCounted() {
		host.logIn(1);
		// logInChat connects chat for user 1, so a message reaches the running app, unlike the
		// first test where the message only turns up through a fetch.
		host.logInChat(1);
		MainActivity main = host.start(MainActivity.class);
		assertEquals(View.GONE, badge(main.fragments.get(1)));
		Host.apiAs(3, "POST", "/message/send", REPLY);
		// settle(1000) gives the delivery time to arrive before the badge is checked.
		host.settle(1000);
		assertEquals(View.VISIBLE, badge(main.fragments.get(1)));
		NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notice = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("在吗", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

		// getSavedIntent takes the Intent out of the notification's PendingIntent, so starting
		// main with it opens the screen a tap on the notification would open.
		MainActivity opened = host.start(MainActivity.class, shadowOf(notice.contentIntent).getSavedIntent());
		assertTrue(shown(opened, R.id.msgsys_fragment_listview_conversation));
		View row = ((android.widget.ListView) opened.findViewById(R.id.msgsys_fragment_listview_conversation)).getChildAt(0);
		// The first conversation row shows one unread message.
		assertEquals("1", ((TextView) row.findViewById(R.id.msgsys_conversation_unreadnum)).getText().toString());
	}
}
