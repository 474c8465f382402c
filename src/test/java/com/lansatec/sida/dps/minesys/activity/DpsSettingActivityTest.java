/*
 * Tests leaving from designer mode: user 2 with designer 1 opens the designer settings from the
 * mine tab, taps exit and confirms. The test checks that only LoginActivity remains, and that both
 * the logged-in user in UserService2 and the stored designer in DesignerNavigation are cleared.
 */
package com.lansatec.sida.dps.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Designer;
import com.lansatec.sida.dps.mainsys.MainActivity;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.minesys.activity.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class DpsSettingActivityTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void exitInDesignerModeLogsOutToTheLoginScreen() {
		host.logIn(2);
		// The DesignerNavigation reference is kept so that the same service can be checked again
		// after logging out.
		DesignerNavigation designers = JApplication.getInstance().getService(DesignerNavigation.class);
		designers.setDesigner(Backend.GSON.fromJson(Host.backend().db.find("designers", "id", 1), Designer.class));
		MainActivity main = host.start(MainActivity.class);
		host.click(main.fragments.get(2).getTitlebar().actionImageView);
		host.click(R.id.common_setting_exit);
		// The exit only happens after the dialog's positive button is clicked.
		host.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
		assertTrue(host.top() instanceof LoginActivity);
		// A single activity means the designer main screen was closed and not just covered.
		assertEquals(1, host.activities().size());
		assertNull(((UserService2) JApplication.getInstance().getService(UserService2.class)).getUser());
		assertNull(designers.getDesigner());
	}
}
