/*
 * Robolectric tests of the conversation list on the messages tab. openList starts the main screen
 * and must run before row, which reads the main field it sets. position finds a conversation by
 * designer id and order id, with null standing for the free chat, and row builds that entry's view
 * fresh from the adapter. The tests seed the host's backend with a message or with orders, then
 * check the unread count, the last message, the order status and where each row's button leads.
 */
package com.lansatec.sida.common.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.server.activity.ServerCommentActivity;
import com.lansatec.sida.mainsys.MainActivity;
import com.lansatec.sida.msgsys.MsgFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConversationFragmentTest {

	@Rule
	public final Host host = new Host();

	private MainActivity main;

	private ConversationFragment openList() {
		main = host.start(MainActivity.class);
		host.click(main.fragments.get(1).getView());
		return ((MsgFragment) main.fragments.get(1).getFragment()).getConversationFragment();
	}

	/** The position of the conversation with that designer, free or about that order. */
	private static int position(ConversationFragment list, int designerId, String orderId) {
		for (int i = 0; i < list.conversations.size(); i++) {
			// TextUtils.equals treats two nulls as equal, so a null orderId matches only a
			// conversation whose order id is null; a match on designer alone is not enough.
			if (list.conversations.get(i).srcUserId == designerId && TextUtils.equals(orderId, list.conversations.get(i).orderId)) {
				return i;
			}
		}
		// Throwing rather than returning -1 makes a missing conversation fail the test with the
		// designer id in the message.
		throw new AssertionError("no conversation with designer " + designerId);
	}

	private View row(ConversationFragment list, int designerId, String orderId) {
		ListView listView = (ListView) main.findViewById(R.id.msgsys_fragment_listview_conversation);
		return listView.getAdapter().getView(position(list, designerId, orderId), null, listView);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void unreadCountShowsUntilTheChatIsOpened() {
		host.logIn(1);
		Host.apiAs(3, "POST", "/message/send", "{\"srcUserId\":2,\"tgtUserId\":1,\"type\":0,\"content\":\"在吗\"}");
		ConversationFragment list = openList();
		View row = row(list, 2, null);
		assertEquals("1", text(row, R.id.msgsys_conversation_unreadnum));
		assertEquals("在吗", text(row, R.id.msgsys_conversation_tv_lastmsg));
		ListView listView = (ListView) main.findViewById(R.id.msgsys_fragment_listview_conversation);
		// The click passes the row and its real position. Once the chat opens, the newest stored
		// message must be marked read.
		listView.performItemClick(row, position(list, 2, null), 0);
		host.settle();
		assertTrue(host.top() instanceof ChatActivity);
		List<JsonObject> messages = Host.backend().db.table("messages");
		assertTrue(messages.get(messages.size() - 1).get("read").getAsBoolean());
		host.back();
		// The row is rebuilt after back, so its unread badge reflects the refreshed list and must
		// be GONE.
		assertEquals(View.GONE, row(list, 2, null).findViewById(R.id.msgsys_conversation_unreadnum).getVisibility());
	}

	@Test
	public void paidOrdersOfferTheirChatOrTheirRating() {
		host.logIn(1);
		List<JsonObject> orders = Host.backend().db.table("orders");
		// The seeded orders are replaced by two: order 7 with designer 1 and status 2, and order 8
		// with designer 2 and status 4. Each must show its own status label.
		orders.clear();
		for (JsonElement o : JsonParser.parseString("[{\"id\":\"7\",\"userId\":1,\"designerId\":1,\"type\":1,\"status\":2,\"createTime\":1735000000,\"updateTime\":1735000000},"
				+ "{\"id\":\"8\",\"userId\":1,\"designerId\":2,\"type\":1,\"status\":4,\"createTime\":1735000000,\"updateTime\":1735000000}]").getAsJsonArray()) {
			orders.add(o.getAsJsonObject());
		}
		ConversationFragment list = openList();
		View toServe = row(list, 1, "7");
		assertEquals("待使用", text(toServe, R.id.msgsys_conversation_tv_status));
		// The button of the status-2 row opens a screen whose intent carries orderId 7. The
		// status-4 row's button instead opens ServerCommentActivity.
		host.click(toServe.findViewById(R.id.msgsys_conversation_img_button));
		assertEquals("7", host.top().getIntent().getStringExtra("orderId"));
		host.back();
		View toRate = row(list, 2, "8");
		assertEquals("待评价", text(toRate, R.id.msgsys_conversation_tv_status));
		host.click(toRate.findViewById(R.id.msgsys_conversation_img_button));
		assertTrue(host.top() instanceof ServerCommentActivity);
	}
}
