/*
 * Tests the order list screens and holds the helpers the other order tests share. `open` logs in
 * user 1 and starts a list screen with a userId or designerId extra. `listView`, `rows`, `row` and
 * `text` then reach a tab's ListView through the pager's pages, unwrap its adapter and build a row
 * view to read its labels. Tabs are clicked before their rows are read, matching the test that
 * tabs load when selected.
 */
package com.lansatec.sida.common.server.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Db;

@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

	@Rule
	public final Host host = new Host();

	/** The order list as the mine screens open it: the user's by userId, the designer's by designerId. */
	static <A extends OrderListActivity> A open(Host host, Class<A> cls, String key, int id) {
		host.logIn(1);
		return host.start(cls, new Intent(host.app(), cls).putExtra(key, id));
	}

	static ListView listView(OrderListActivity list, int tab) {
		// The tab index selects a page of the pager adapter, and that page's view holds the list.
		return (ListView) list.pagerAdapter.pages.get(tab).getView().findViewById(R.id.common_server_orderlist_item_lv);
	}

	public static Adapter rows(OrderListActivity list, int tab) {
		Adapter a = listView(list, tab).getAdapter();
		// A list with header or footer views wraps its adapter, so the inner adapter is returned
		// to make counts and positions cover orders only.
		return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
	}

	/** The row of the tab as the list shows it. */
	public static View row(OrderListActivity list, int tab, int position) {
		// Passing null as convertView makes the adapter build a fresh row, bound as the list would
		// bind it at that position.
		return rows(list, tab).getView(position, null, listView(list, tab));
	}

	public static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void eachTabLoadsItsOrdersWhenSelected() {
		UserOrderListActivity list = open(host, UserOrderListActivity.class, "userId", 1);
		assertEquals(2, rows(list, 0).getCount());
		assertEquals(0, rows(list, 2).getCount());
		View first = row(list, 0, 0);
		assertEquals("马上使用", text(first, R.id.common_server_orderlist_item_tv_status));
		assertEquals("搭配师：林搭配", text(first, R.id.common_server_orderlist_item_tv_srcname));
		assertEquals("30.0元/30分钟", text(first, R.id.common_server_orderlist_item_tv_type));
		// The expected counts for tabs 1 to 3 are 0, 1 and 1; slot 0 is unused because tab 0 was
		// checked above with 2.
		int[] counts = { 2, 0, 1, 1 };
		for (int tab = 1; tab < 4; tab++) {
			host.click(list.tabs[tab]);
			assertEquals(counts[tab], rows(list, tab).getCount());
		}
		assertEquals("去评价", text(row(list, 3, 0), R.id.common_server_orderlist_item_tv_status));
	}

	@Test
	public void designersListShowsTheBuyers() {
		DpsOrderListActivity list = open(host, DpsOrderListActivity.class, "designerId", 1);
		assertEquals(2, rows(list, 0).getCount());
		View first = row(list, 0, 0);
		assertEquals("待服务", text(first, R.id.common_server_orderlist_item_tv_status));
		assertEquals("用户：小雅", text(first, R.id.common_server_orderlist_item_tv_srcname));
		assertEquals("已评价", text(row(list, 0, 1), R.id.common_server_orderlist_item_tv_status));
	}

	@Test
	public void timeExpiresUnpaidOrdersAndEndsUsedServices() {
		// A copy of order 1 becomes unpaid order "9", created 2 * 24 * 3600 = 172800 before
		// `Db.now()` (two days, if the clock counts seconds), and it has no pay time.
		JsonObject unpaid = Host.backend().db.find("orders", "id", "1").deepCopy();
		unpaid.addProperty("id", "9");
		unpaid.addProperty("status", 1);
		unpaid.addProperty("createTime", Db.now() - 2 * 24 * 3600);
		unpaid.remove("payTime");
		Host.backend().db.table("orders").add(unpaid);
		// the 30 minutes of order 1 ran from its first chat message
		JsonObject message = new JsonObject();
		message.addProperty("orderId", "1");
		// A chat message an hour back marks when order 1's 30 minutes began, so they have run out
		// by now.
		message.addProperty("createTime", Db.now() - 3600);
		Host.backend().db.table("messages").add(message);
		UserOrderListActivity list = open(host, UserOrderListActivity.class, "userId", 1);
		host.click(list.tabs[1]);
		// The unpaid tab is empty and order 9 now has status 0, so the old unpaid order expired
		// when the tab loaded.
		assertEquals(0, rows(list, 1).getCount());
		assertEquals(0, Host.backend().db.find("orders", "id", "9").get("status").getAsInt());
		host.click(list.tabs[3]);
		// Tab 3 grows from 1 to 2 rows because order 1's service has ended.
		assertEquals(2, rows(list, 3).getCount());
	}
}
