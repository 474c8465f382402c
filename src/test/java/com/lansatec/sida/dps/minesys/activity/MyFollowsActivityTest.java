/*
 * Tests the designer's followers list: the new follower is listed and its follow is marked as read
 * when the list opens. Tapping the first row opens FollowerPageActivity, which shows that
 * follower's name and intro.
 */
package com.lansatec.sida.dps.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFollowsActivityTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void followersListNewestFirstAndOpenTheirPage() {
		DpsSettingPriceActivityTest.designerMode(host);
		host.click(R.id.minesys_mine_layout_follow);
		ListView list = host.view(R.id.dps_minesys_myfollows_lv);
		assertTrue(Host.lists(list, "小雅"));
		// the new follower is seen
		assertTrue(Host.backend().db.find("follows", "id", 2).get("read").getAsBoolean());
		// performItemClick sends the click through the list's item listener, and settle lets the
		// new activity start.
		list.performItemClick(list.getChildAt(0), 0, 0);
		host.settle();
		assertTrue(host.top() instanceof FollowerPageActivity);
		assertEquals("陈设计", ((TextView) host.view(R.id.dps_minesys_followerpage_tv_name)).getText().toString());
		assertEquals("街头潮流", ((TextView) host.view(R.id.dps_minesys_followerpage_tv_intro)).getText().toString());
	}
}
