/*
 * Robolectric tests that reach the photo and article detail screens and check their header text
 * and comment list. The photo detail is opened from the feed, and the article detail through the
 * action service. Both tests use the feed test's helpers, feed, row, text and until.
 * closeCommentScreen must run before host.top() is taken as the detail activity, because the
 * comment screen sits on top of it until then.
 */
package com.lansatec.sida.circlesys;

import static com.lansatec.sida.circlesys.CircleFeedTest.feed;
import static com.lansatec.sida.circlesys.CircleFeedTest.row;
import static com.lansatec.sida.circlesys.CircleFeedTest.text;
import static com.lansatec.sida.circlesys.CircleFeedTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.circlesys.activity.CircleArticleActivity;
import com.lansatec.sida.circlesys.activity.CircleCommentActivity;
import com.lansatec.sida.circlesys.activity.CirclePhotoDetailActivity;
import com.lansatec.sida.common.service.ActionService;
import com.lansatec.sida.framework.core.JApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CircleDetailTest {

	@Rule
	public final Host host = new Host();

	/** The detail screens open the comment screen at once; back leaves it unsent. */
	private void closeCommentScreen() {
		// The comment screen may appear only after several settles. until gives up after 100
		// rounds, so the assertion below is the one that fails if the screen never shows.
		until(host, () -> host.top() instanceof CircleCommentActivity);
		assertTrue(host.top() instanceof CircleCommentActivity);
		host.back();
	}

	@Test
	public void photoTapOpensItsDetailWithItsComments() {
		host.click(row(host, feed(host), 0).findViewById(R.id.circlephotobasehelper_iv_photo));
		closeCommentScreen();
		// Assigning host.top() to the detail type relies on back having returned to it; any other
		// activity on top fails the cast.
		CirclePhotoDetailActivity detail = host.top();
		assertEquals("林搭配", text(detail.findViewById(R.id.circlephotodetail_rootview), R.id.circlephotouserlayout_tv_name));
		assertEquals(2, ((ViewGroup) detail.findViewById(R.id.circlephotocommentlayout_vg_rootview)).getChildCount());
	}

	@Test
	public void sharedArticleOpensItsDetail() {
		ActionService actions = JApplication.getInstance().getService(ActionService.class);
		host.logIn(1);
		// Login comes first, so the action service call runs as user 1. Given 4, it must end on
		// the article detail, with the comment screen on top of it.
		actions.openOrder(host.app(), 4);
		host.settle();
		closeCommentScreen();
		CircleArticleActivity detail = host.top();
		assertEquals("通勤西装的三种穿法", text(detail.findViewById(R.id.circlephotodetail_rootview), R.id.circlearticlehelper_tv_title));
		ViewGroup comments = (ViewGroup) detail.findViewById(R.id.circlephotocommentlayout_vg_rootview);
		assertEquals("陈设计 : 收藏了", ((TextView) comments.getChildAt(0)).getText().toString());
	}
}
