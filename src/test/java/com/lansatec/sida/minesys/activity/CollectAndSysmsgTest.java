/*
 * Opens the mine tab as user 1 and follows its collections row and its system-messages row. The
 * collections screen lists two articles, newest first, and tapping one loads that article's detail
 * page in the web view. The system-messages page is loaded for the user and must show a
 * notification added to the backend's notifications table.
 */
package com.lansatec.sida.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.Article;
import com.lansatec.sida.mainsys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The collections and the system messages, both rows of the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class CollectAndSysmsgTest {

	@Rule
	public final Host host = new Host();

	/**
	 * Logs in user 1, starts MainActivity and clicks the view of its fourth fragment, which the
	 * mine rows are looked up from.
	 */
	private MainActivity mineTab() {
		host.logIn(1);
		MainActivity main = host.start(MainActivity.class);
		host.click(main.fragments.get(3).getView());
		return main;
	}

	@Test
	public void listsTheCollectedArticlesNewestFirstAndOpensOne() {
		host.click(mineTab().findViewById(R.id.mine_vg_collect));
		MyCollectActivity collect = host.top();
		assertEquals(2, collect.adapter.getCount());
		Article first = (Article) collect.adapter.getItem(0);
		assertEquals("夏天的配色", first.title);
		assertEquals("陈设计", first.srcName);
		assertEquals("通勤西装的三种穿法", ((Article) collect.adapter.getItem(1)).title);
		// A null view and an id of 0 are enough here: position 0 picks the first article, whose
		// detail url carries articleId=4.
		collect.mListView.performItemClick(null, 0, 0);
		host.settle();
		WebView page = host.view(R.id.h5sys_webview);
		assertTrue(shadowOf(page).getLastLoadedUrl().contains("essaydetail.html?articleId=4"));
	}

	@Test
	public void systemMessagesListTheUsersMessages() {
		JsonObject notice = new JsonObject();
		notice.addProperty("id", 90);
		notice.addProperty("userId", 1);
		notice.addProperty("type", 25);
		notice.addProperty("content", "欢迎来到私搭");
		// The notification is added straight to the table before the screen opens, so the messages
		// page must already include it.
		Host.backend().db.table("notifications").add(notice);
		host.click(mineTab().findViewById(R.id.mine_vg_sysmsg));
		WebView page = host.view(R.id.h5sys_webview);
		assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("msglist.html?userId=1"));
		// page fetches the loaded url again, so the html checked is what the server returns for
		// user 1.
		assertTrue(MyFriendsActivityTest.page(page).contains("<li>欢迎来到私搭</li>"));
	}
}
