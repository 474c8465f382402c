/*
 * Tests phone-and-password login. On a logged-out MainActivity the mine tab opens LoginActivity,
 * and a correct login returns to that same MainActivity. UserService2 then holds user 1 and that
 * user's token, the mine tab shows the name, and one pushes row is stored for the user. A
 * ten-digit phone and a wrong password each give a toast and leave nobody logged in.
 */
package com.lansatec.sida.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.mainsys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

	@Rule
	public final Host host = new Host();

	/**
	 * Returns the UserService2 registered with the application; the tests read the logged-in user
	 * and token from it.
	 */
	private UserService2 users() {
		return JApplication.getInstance().getService(UserService2.class);
	}

	@Test
	public void mineTabLogsInWithPhoneAndPassword() {
		MainActivity main = host.start(MainActivity.class);
		host.click(main.fragments.get(3).getView());
		assertTrue(host.top() instanceof LoginActivity);
		Forms.login(host, "13800000001", "123456");
		// This is the same MainActivity instance, so login finishes back to it instead of starting
		// a new main screen.
		assertSame(main, host.top());
		assertEquals(1, users().getUser().id);
		assertEquals(1, users().getUser().userId);
		assertEquals(Host.backend().db.find("users", "id", 1).get("token").getAsString(), users().getToken());
		assertEquals("小雅", ((TextView) host.view(R.id.mine_tv_name)).getText().toString());
		// After login there is exactly one pushes row for user 1.
		assertEquals(1, Host.backend().db.where("pushes", "userId", 1).size());
	}

	@Test
	public void aShortPhoneOrAWrongPasswordIsShownAndNobodyLogsIn() {
		host.start(LoginActivity.class);
		// 1380000000 has ten digits, one short, so it fails the phone check before any password is
		// compared.
		Forms.login(host, "1380000000", "123456");
		assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
		Forms.login(host, "13800000001", "654321");
		assertTrue(host.top() instanceof LoginActivity);
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
		assertNull(users().getUser());
	}
}
