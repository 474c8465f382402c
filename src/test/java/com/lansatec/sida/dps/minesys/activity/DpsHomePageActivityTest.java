/*
 * Tests the designer home page in two cases: the designer's own page and another designer's page.
 * The own page is reached from the mine tab in designer mode, with user 2 and designer 1. That
 * test checks the profile texts, the edit control, the three content tabs, and the link to the
 * evaluations. On another designer's page, opened directly with isSelf false, the follow button
 * toggles and the fan count and backend follows rows are checked. The left button leads to chat
 * and the right button to buying. When no one is logged in, following leads to LoginActivity and
 * the follows rows stay unchanged.
 */
package com.lansatec.sida.dps.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.chat.ChatActivity;
import com.lansatec.sida.common.server.activity.BuyServerActivity;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.webservice.bean.Designer;
import com.lansatec.sida.dps.mainsys.MainActivity;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.minesys.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class DpsHomePageActivityTest {

	@Rule
	public final Host host = new Host();

	/**
	 * The view is looked up on the activity that is on top, so this reads whatever screen is
	 * current.
	 */
	private String text(int id) {
		return ((TextView) host.view(id)).getText().toString();
	}

	/** Another designer's page, opened as the app's designer lists open it. */
	private DpsHomePageActivity open(int designerId) {
		// With isSelf set to false, the page shows the follow button and the chat and buy actions.
		Intent intent = new Intent(host.app(), DpsHomePageActivity.class).putExtra("designerId", designerId).putExtra("isSelf", false);
		return host.start(DpsHomePageActivity.class, intent);
	}

	@Test
	public void ownPageFromTheMineTabShowsTheProfileAndOpensTheEvaluations() {
		host.logIn(2);
		// Designer 1 is stored before MainActivity starts so that it opens in designer mode, as
		// DpsSettingPriceActivityTest.designerMode also does.
		Designer designer = Backend.GSON.fromJson(Host.backend().db.find("designers", "id", 1), Designer.class);
		((DesignerNavigation) JApplication.getInstance().getService(DesignerNavigation.class)).setDesigner(designer);
		host.start(MainActivity.class);
		host.click(R.id.minesys_mine_layout_user);
		DpsHomePageActivity page = host.top();
		assertEquals("林搭配", text(R.id.dps_minesys_dpshomepage_tv_name));
		assertEquals("粉丝:2", text(R.id.dps_minesys_dpshomepage_tv_fansnum));
		assertEquals(View.VISIBLE, host.view(R.id.dps_minesys_dpshomepage_tv_edit).getVisibility());
		assertEquals(View.GONE, host.view(R.id.dps_minesys_dpshomepage_tv_follow).getVisibility());
		assertEquals("用户评价", text(R.id.dps_minesys_dpshomepage_tv_right));
		// articles, works and services of designer 1
		assertEquals(3, page.pagerAdapter.getCount());
		assertTrue(Host.lists(page.fragments.get(0).getView(), "小个子显高法则"));
		assertTrue(Host.lists(page.fragments.get(1).getView(), "职场通勤"));
		assertTrue(Host.lists(page.fragments.get(2).getView(), "60分钟在线定制，整季衣橱规划"));

		host.click(R.id.dps_minesys_dpshomepage_vg_right);
		DpsOtherCommentActivity comments = host.top();
		// The evaluations screen receives the page's designer id, which is 1.
		assertEquals(1, comments.designerId);
	}

	@Test
	public void anotherDesignersPageFollowsUnfollowsAndLeadsToChatAndBuying() {
		host.logIn(1);
		open(2);
		// user 1 follows designer 2 already
		assertEquals("取消关注", text(R.id.dps_minesys_dpshomepage_tv_follow));
		assertEquals("粉丝:1", text(R.id.dps_minesys_dpshomepage_tv_fansnum));
		host.click(R.id.dps_minesys_dpshomepage_tv_follow);
		assertEquals("关注", text(R.id.dps_minesys_dpshomepage_tv_follow));
		assertEquals("粉丝:0", text(R.id.dps_minesys_dpshomepage_tv_fansnum));
		// Unfollowing deletes the follows row, and the fan count drops from 1 to 0 on screen.
		assertNull(Host.backend().db.find("follows", "designerId", 2));
		host.click(R.id.dps_minesys_dpshomepage_tv_follow);
		assertEquals("粉丝:1", text(R.id.dps_minesys_dpshomepage_tv_fansnum));
		// Following again inserts a new row for user 1, and the count goes back to 1.
		assertEquals(1, Host.backend().db.find("follows", "designerId", 2).get("userId").getAsInt());

		host.click(R.id.dps_minesys_dpshomepage_vg_left);
		ChatActivity chat = host.top();
		// The chat opens with target user 2 for designer 2.
		assertEquals(2, chat.getIntent().getIntExtra("targetUserId", 0));
		// Going back returns to the page so that its right button can be tested.
		host.back();
		host.click(R.id.dps_minesys_dpshomepage_vg_right);
		BuyServerActivity buy = host.top();
		assertEquals(2, buy.getIntent().getIntExtra("designerId", 0));
	}

	@Test
	public void aVisitorLogsInBeforeFollowing() {
		open(2);
		assertEquals("关注", text(R.id.dps_minesys_dpshomepage_tv_follow));
		host.click(R.id.dps_minesys_dpshomepage_tv_follow);
		assertTrue(host.top() instanceof LoginActivity);
		// A single row for designer 2 remains, so the visitor's tap changed nothing.
		assertEquals(1, Host.backend().db.where("follows", "designerId", 2).size());
	}
}
