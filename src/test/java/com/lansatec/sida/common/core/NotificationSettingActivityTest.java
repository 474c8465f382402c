/*
 * Tests the notification settings switches against the backend's options table for user 1.
 * `settings` must run before `open`, because `open` clicks the notification row on the settings
 * screen that `settings` reaches. `option` reads the stored value straight from the backend, so
 * each assert checks what was saved rather than what the switch shows.
 */
package com.lansatec.sida.common.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.mainsys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingActivityTest {

	@Rule
	public final Host host = new Host();

	/** Logs user 1 in and opens the settings screen from the mine tab. */
	private void settings() {
		host.logIn(1);
		MainActivity main = host.start(MainActivity.class);
		// Clicking the fourth tab's view selects the mine tab, and its title bar action then opens
		// the settings screen.
		host.click(main.fragments.get(3).getView());
		host.click(main.fragments.get(3).getTitlebar().findViewById(R.id.common_widget_titlebar_iv_action));
	}

	private NotificationSettingActivity open() {
		host.click(R.id.common_setting_notification);
		return host.top();
	}

	/**
	 * Returns the option of the first row for user 1 with the given type; a missing row also
	 * yields 0, so 0 cannot tell "stored as 0" from "not stored".
	 */
	private static int option(int type) {
		for (com.google.gson.JsonObject o : Host.backend().db.where("options", "userId", 1)) {
			if (o.get("type").getAsInt() == type) {
				return o.get("option").getAsInt();
			}
		}
		return 0;
	}

	@Test
	public void eachSwitchSavesAndReloads() {
		settings();
		NotificationSettingActivity switches = open();
		// Per the asserts that follow, each type pairs a stored 0 with its switch on and 1 with it
		// off: turning notifications off stores 1 for type 1, and turning friend notifications on
		// stores 0 for type 2.
		assertTrue(switches.notiOn);
		assertFalse(switches.friendNotiOn);
		host.click(switches.notiSwitch);
		host.click(switches.friendNotiSwitch);
		assertEquals(1, option(1));
		assertEquals(0, option(2));
		host.back();
		// Reopening reads the switches back from the server, so the flipped states prove that both
		// were persisted.
		switches = open();
		assertFalse(switches.notiOn);
		assertTrue(switches.friendNotiOn);
	}

	@Test
	public void aFailedUpdateShowsTheSavedStateAgain() {
		settings();
		NotificationSettingActivity switches = open();
		// The update endpoint fails only during this click, so the stored value stays 0 and the
		// switch is expected to return to on.
		Host.whileFailing("PUT /userOption/update", () -> host.click(switches.notiSwitch));
		assertEquals(0, option(1));
		assertTrue(switches.notiOn);
	}
}
