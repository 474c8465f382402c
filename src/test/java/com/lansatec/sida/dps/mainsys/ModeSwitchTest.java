/*
 * Tests switching between the user main screen and the designer main screen, both by tapping and
 * at app startup. The first test goes from the user MainActivity's home title-bar icon to the
 * designer MainActivity, then back through the designer settings row, and checks that only one
 * activity is left after each switch. The other tests use start to store designer 1 with a chosen
 * flag in DesignerNavigation, then launch StartupActivity and check which screen opens. Flag 2
 * opens designer mode, flag 0 stays in user mode with the awaiting-review toast, flag 1 opens
 * UpdateInfoActivity over the designer screen, and an emptied password stays in user mode with a
 * failure toast.
 */
package com.lansatec.sida.dps.mainsys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.image.CommonPrefs;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.webservice.bean.Designer;
import com.lansatec.sida.dps.minesys.activity.DpsSettingActivity;
import com.lansatec.sida.dps.minesys.activity.UpdateInfoActivity;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.mainsys.StartupActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class ModeSwitchTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void homeIconSwitchesToDesignerModeAndTheSettingsRowSwitchesBack() {
		host.logIn(2);
		// The full name is needed because the unqualified MainActivity in this package is the
		// designer main screen.
		com.lansatec.sida.mainsys.MainActivity user = host.start(com.lansatec.sida.mainsys.MainActivity.class);
		host.click(user.fragments.get(0).getTitlebar().actionImageView);
		MainActivity dps = host.top();
		// A count of 1 shows that the user screen was closed by the switch and not left
		// underneath.
		assertEquals(1, host.activities().size());
		// the designer main screen opens on its mine tab, with the designer's own profile
		assertTrue(dps.fragments.get(2).getFragment().isVisible());
		assertEquals("林搭配", ((TextView) host.view(R.id.minesys_mine_tv_name)).getText().toString());

		// Fragment index 2 is the designer mine tab, and its title-bar action opens
		// DpsSettingActivity.
		host.click(dps.fragments.get(2).getTitlebar().actionImageView);
		assertTrue(host.top() instanceof DpsSettingActivity);
		TextView row = host.view(R.id.common_setting_item_tv_text);
		assertEquals("切换为用户", row.getText().toString());
		// The click goes to the layout that holds the label, not to the label's TextView.
		host.click((View) row.getParent());
		assertTrue(host.top() instanceof com.lansatec.sida.mainsys.MainActivity);
		assertEquals(1, host.activities().size());
	}

	@Test
	public void storedDesignerAtTheStartOpensDesignerMode() {
		start(2);
		assertTrue(host.top() instanceof MainActivity);
		assertEquals(1, host.activities().size());
	}

	@Test
	public void storedDesignerAwaitingReviewStartsInUserMode() {
		start(0);
		assertEquals(host.app().getString(R.string.minesys_applydesigner_msg_1), ShadowToast.getTextOfLatestToast());
		assertTrue(host.top() instanceof com.lansatec.sida.mainsys.MainActivity);
		assertEquals(1, host.activities().size());
	}

	@Test
	public void storedDesignerWithoutChatAccountStartsInUserMode() {
		// The row is changed before start reads it, so the stored Designer carries the empty
		// password as well.
		Host.backend().db.find("designers", "id", 1).addProperty("password", "");
		start(2);
		assertEquals("切换搭配师失败", ShadowToast.getTextOfLatestToast());
		assertTrue(host.top() instanceof com.lansatec.sida.mainsys.MainActivity);
	}

	@Test
	public void storedDesignerWithFlagOneCompletesTheProfileFirst() {
		start(1);
		assertTrue(host.top() instanceof UpdateInfoActivity);
		assertTrue(host.activities().get(0) instanceof MainActivity);
	}

	/** Starts the app with user 2 logged in and its designer, of that flag, stored. */
	private void start(int flag) {
		// User 2 owns designer row 1, and every designer-mode test in this document pairs them
		// this way.
		host.logIn(2);
		JsonObject row = Host.backend().db.find("designers", "id", 1);
		// The flag is written into the backend row itself, so the stored Designer and the
		// backend's later answers agree on it.
		row.addProperty("flag", flag);
		Designer designer = Backend.GSON.fromJson(row, Designer.class);
		((DesignerNavigation) JApplication.getInstance().getService(DesignerNavigation.class)).setDesigner(designer);
		// These preferences are set before launch so that StartupActivity reads them on its first
		// run in this test.
		CommonPrefs.setFirstStart(host.app(), false);
		CommonPrefs.setLastVersionCode(host.app(), 10);
		host.start(StartupActivity.class);
		// The assertions that follow only hold once the screen after startup is on top, which this
		// wait allows for.
		host.settle(3500);
	}
}
