/*
 * Logs user 1 in, opens settings from the mine tab's title-bar icon and confirms exit. The login
 * screen must then be on top, MainActivity must be finishing, and UserService2 must report that
 * nobody is logged in.
 */
package com.lansatec.sida.minesys.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.mainsys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void settingsExitLogsOutToTheLoginScreen() {
		host.logIn(1);
		MainActivity main = host.start(MainActivity.class);
		host.click(main.fragments.get(3).getView());
		host.click(main.fragments.get(3).getTitlebar().findViewById(R.id.common_widget_titlebar_iv_action));
		assertTrue(host.top() instanceof SettingActivity);
		host.click(R.id.common_setting_exit);
		// Exit asks for confirmation; clicking the positive button of the latest dialog carries it
		// out.
		host.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
		assertTrue(host.top() instanceof LoginActivity);
		assertTrue(main.isFinishing());
		assertFalse(((UserService2) JApplication.getInstance().getService(UserService2.class)).isLoggedIn());
	}
}
