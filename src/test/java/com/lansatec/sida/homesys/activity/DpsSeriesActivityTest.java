/*
 * Tests the brand series screen opened from the first brand card on home: its designer list, the
 * comment count and comment box, sharing, and opening a designer from a picture. openBrand is
 * static so other test classes can reach the same screen with their own Host. The second test
 * checks both refusals of a comment, empty text and then no login, and that neither refusal
 * changes the backend.
 */
package com.lansatec.sida.homesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.DesignerModel;
import com.lansatec.sida.dps.minesys.activity.DpsHomePageActivity;
import com.lansatec.sida.mainsys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DpsSeriesActivityTest {

	@Rule
	public final Host host = new Host();

	/**
	 * Clicks the picture inside the first child of the home brand strip and returns the activity
	 * then on top.
	 */
	static DpsSeriesActivity openBrand(Host host) {
		MainActivity main = host.start(MainActivity.class);
		LinearLayout brands = (LinearLayout) main.findViewById(R.id.homesys_home_ll_series);
		host.click(brands.getChildAt(0).findViewById(R.id.homesys_home_img_dpsseries));
		return host.top();
	}

	@Test
	public void brandPageShowsItsDesignersAndTakesAComment() {
		host.logIn(1);
		DpsSeriesActivity brand = openBrand(host);
		assertEquals(2, brand.adapter.getCount());
		// Brand 1 starts with two comments in the backend, and they appear both in the count text
		// and as two child views.
		assertEquals("2人", brand.commentCountText.getText().toString());
		assertEquals(2, brand.commentContainer.getChildCount());
		brand.commentInput.setText("想试试这个系列");
		host.click(R.id.dpsseries_footview_tv_send);
		// A successful send shows a toast, raises the count to 3, rewrites the all-comments link,
		// stores a third backend row for brand 1 and empties the input.
		assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
		assertEquals("3人", brand.commentCountText.getText().toString());
		assertEquals("查看全部1条评论...", brand.allCommentText.getText().toString());
		assertEquals(3, Host.backend().db.where("brandComments", "brandId", 1).size());
		assertEquals("", brand.commentInput.getText().toString());
		// the share buttons hand on to the sharing SDK, which takes the share
		host.click(R.id.dpsseries_footview_tv_weixin);
		assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
		// a designer's picture opens the designer
		View picture = brand.adapter.getView(1, null, (ViewGroup) host.view(R.id.dpsseries_lv)).findViewById(R.id.dpsseries_item_iv_pic);
		// The row view is built by the adapter with the list as its parent, so the picture has the
		// click listener the adapter gives it.
		host.click(picture);
		assertTrue(host.top() instanceof DpsHomePageActivity);
		assertEquals(((DesignerModel) brand.adapter.getItem(1)).designerId, host.top().getIntent().getIntExtra("designerId", -1));
	}

	@Test
	public void emptyOrLoggedOutCommentsAreRefused() {
		DpsSeriesActivity brand = openBrand(host);
		// The empty check comes before the login check: with nobody logged in, empty text still
		// gets the empty-text toast.
		host.click(R.id.dpsseries_footview_tv_send);
		assertEquals("说点什么吧", ShadowToast.getTextOfLatestToast());
		brand.commentInput.setText("不错");
		host.click(R.id.dpsseries_footview_tv_send);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		// A refused comment keeps the typed text and adds no row for brand 1.
		assertEquals("不错", brand.commentInput.getText().toString());
		assertEquals(2, Host.backend().db.where("brandComments", "brandId", 1).size());
	}
}
