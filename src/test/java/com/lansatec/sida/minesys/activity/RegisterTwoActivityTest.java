/*
 * Tests registration that starts from the mine tab's title-bar action. It goes through SMS
 * verification on RegisterOneActivity, a password on RegisterTwoActivity, then a nickname and
 * address on PerfectInfoActivity, and ends back on the same MainActivity. Both the backend row and
 * UserService2's user must hold the profile afterwards. Unequal passwords are refused on the
 * password screen.
 */
package com.lansatec.sida.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.util.HashUtil;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.mainsys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTwoActivityTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void registersWithTheSmsCodeThenCompletesTheProfile() {
		MainActivity main = host.start(MainActivity.class);
		host.click(main.fragments.get(3).getView());
		host.click(R.id.common_widget_titlebar_btn_action);
		assertTrue(host.top() instanceof RegisterOneActivity);
		Forms.verify(host, "13900000009");
		assertTrue(host.top() instanceof RegisterTwoActivity);
		Forms.passwords(host, R.id.minesys_registertwo_et_password, R.id.minesys_registertwo_et_password_again, "abcdef");
		JsonObject row = Host.backend().db.find("users", "mobile", "13900000009");
		// The password is stored as its MD5 salted with the mobile.
		assertEquals(HashUtil.md5WithSalt("abcdef", "13900000009"), row.get("userPwd").getAsString());
		assertTrue(host.top() instanceof PerfectInfoActivity);
		Forms.type(host, R.id.minesys_perfectinfo_et_nickname, "新人");
		Forms.type(host, R.id.minesys_perfectinfo_et_addr, "广州");
		Forms.next(host);
		// row was read before the profile step yet shows the new values, so the backend updates
		// that same JsonObject in place.
		assertEquals("新人", row.get("srcName").getAsString());
		assertEquals("广州", row.get("address").getAsString());
		// flag becomes 1 once the profile is filled in; StartupActivityTest sends a stored user
		// with flag 0 to this form.
		assertEquals(1, row.get("flag").getAsInt());
		assertEquals(main, host.top());
		UserService2 users = JApplication.getInstance().getService(UserService2.class);
		assertEquals("新人", users.getUser().srcName);
		assertEquals("广州", users.getUser().address);
	}

	@Test
	public void unequalPasswordsAreRefused() {
		// The screen is started on its own, and the mismatch must be caught on it.
		host.start(RegisterTwoActivity.class);
		Forms.type(host, R.id.minesys_registertwo_et_password, "abcdef");
		Forms.type(host, R.id.minesys_registertwo_et_password_again, "abcdeg");
		Forms.next(host);
		assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
		assertTrue(host.top() instanceof RegisterTwoActivity);
	}
}
