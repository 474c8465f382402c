/*
 * Tests the designer's system messages: opening them from the mine tab lists the message text and
 * marks notification 3 as read.
 */
package com.lansatec.sida.dps.minesys.activity;

import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemMessageActivityTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void systemMessagesListTheirTextAndAreMarkedRead() {
		DpsSettingPriceActivityTest.designerMode(host);
		host.click(R.id.minesys_mine_layout_sysmsg);
		assertTrue(host.top() instanceof SystemMessageActivity);
		// This screen's list uses the same view id as the followers list.
		ListView list = host.view(R.id.dps_minesys_myfollows_lv);
		assertTrue(Host.lists(list, "你的搭配师资料已通过审核"));
		assertTrue(Host.backend().db.find("notifications", "id", 3).get("read").getAsBoolean());
	}
}
