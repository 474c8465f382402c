/*
 * Checks the followed-designers article list: for user 3 it shows that user's one followed
 * designer's three articles in order, and with no one logged in it shows none. Counts subtract one
 * because the adapter holds one row beyond the articles, as the empty case returning 1 shows.
 */
package com.lansatec.sida.homesys.activity;

import static org.junit.Assert.assertEquals;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.DesignerItem;
import com.lansatec.sida.common.widget.ScrollMoreListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllPostActivityTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void allPostsListTheFollowedDesignersArticles() {
		host.logIn(3);
		host.start(com.lansatec.sida.mainsys.MainActivity.class);
		host.click(R.id.homesys_home_ll_cdz);
		ScrollMoreListView list = host.view(R.id.homesys_followdesigner_lv);
		// user 3 follows designer 1 only: its articles, most viewed first
		assertEquals(3, list.getAdapter().getCount() - 1);
		// Items 0 and 2 are the first and last of the three articles.
		assertEquals("小个子显高法则", ((DesignerItem) list.getAdapter().getItem(0)).title);
		assertEquals("面试穿什么", ((DesignerItem) list.getAdapter().getItem(2)).title);
	}

	@Test
	public void nobodyFollowedListsNothing() {
		// Started directly with nobody logged in, so there is no followed designer to list.
		host.start(AllPostActivity.class);
		ScrollMoreListView list = host.view(R.id.homesys_followdesigner_lv);
		assertEquals(0, list.getAdapter().getCount() - 1);
	}
}
