/*
 * Tests liking a work from its detail screen. newestWork opens the works entry on the home tab and
 * taps its first cell, borrowing MyWorksFragmentTest.cell for the grid. A logged-in user's first
 * like raises the stored agree count from 8 to 9 and a second like leaves it at 9. A visitor's
 * like leads to LoginActivity instead, and the count stays at 8.
 */
package com.lansatec.sida.dps.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.dps.minesys.fragment.MyWorksFragmentTest;
import com.lansatec.sida.mainsys.MainActivity;
import com.lansatec.sida.minesys.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostDetailActivityTest {

	@Rule
	public final Host host = new Host();

	/**
	 * Post 2 is the newest work, so it fills cell 0 of the works grid.
	 */
	private JsonObject post2() {
		return Host.backend().db.find("designerPosts", "id", 2);
	}

	/** The newest work of all, from the home tab's works entry. */
	private PostDetailActivity newestWork() {
		// No one is logged in here, so each test logs in first if it needs to.
		host.start(MainActivity.class);
		host.click(R.id.homesys_home_ll_works);
		assertTrue(host.top() instanceof WorkDetailsActivity);
		host.click(MyWorksFragmentTest.cell(host, 0));
		return host.top();
	}

	@Test
	public void aUserLikesAWorkOnce() {
		host.logIn(1);
		PostDetailActivity detail = newestWork();
		assertEquals("碎花裙与针织开衫", detail.commentView.getText().toString());
		assertEquals("职场通勤,周末约会", ((TextView) host.view(R.id.post_detail_tv_tag_name)).getText().toString());
		// The view count is checked after the detail has opened.
		assertEquals(91, post2().get("browserCount").getAsInt());
		host.click(detail.likeButton);
		assertEquals("9次赞", ((TextView) host.view(R.id.post_detail_tv_post_liked)).getText().toString());
		assertEquals(9, post2().get("agreeCount").getAsInt());
		host.click(detail.likeButton);
		// A second tap by the same user leaves the count at 9.
		assertEquals(9, post2().get("agreeCount").getAsInt());
	}

	@Test
	public void aVisitorLogsInBeforeLiking() {
		PostDetailActivity detail = newestWork();
		host.click(detail.likeButton);
		assertTrue(host.top() instanceof LoginActivity);
		// The visitor's tap leaves the agree count at the 8 it started with.
		assertEquals(8, post2().get("agreeCount").getAsInt());
	}
}
