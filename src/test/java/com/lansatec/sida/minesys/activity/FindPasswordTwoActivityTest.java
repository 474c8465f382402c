/*
 * Tests the forgotten-password flow that starts from LoginActivity: SMS verification on
 * FindPasswordOneActivity, then a new password on FindPasswordTwoActivity. For a registered phone
 * the stored hash is replaced and the app returns to the login screen, where the new password then
 * logs in. An unregistered phone is refused with a toast and stays on the password form.
 */
package com.lansatec.sida.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.util.HashUtil;
import com.lansatec.sida.mainsys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FindPasswordTwoActivityTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void resetsThePasswordWithTheSmsCodeThenLogsInWithIt() {
		host.start(LoginActivity.class);
		host.click(R.id.minesys_login_tv_forget_password);
		assertTrue(host.top() instanceof FindPasswordOneActivity);
		Forms.verify(host, "13800000001");
		assertTrue(host.top() instanceof FindPasswordTwoActivity);
		Forms.passwords(host, R.id.minesys_findpasswordtwo_et_password, R.id.minesys_findpasswordtwo_et_password_again, "newpwd1");
		assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
		// The hash is the MD5 of the new password salted with the mobile, the same form that the
		// register and bind flows store.
		assertEquals(HashUtil.md5WithSalt("newpwd1", "13800000001"),
				Host.backend().db.find("users", "id", 1).get("userPwd").getAsString());
		assertTrue(host.top() instanceof LoginActivity);
		Forms.login(host, "13800000001", "newpwd1");
		assertTrue(host.top() instanceof MainActivity);
	}

	@Test
	public void anUnregisteredPhoneIsRefused() {
		host.start(LoginActivity.class);
		host.click(R.id.minesys_login_tv_forget_password);
		// This number is not in the users table, yet Forms.verify still finds a code row for it,
		// so the refusal comes only when the password is submitted.
		Forms.verify(host, "13900000077");
		Forms.passwords(host, R.id.minesys_findpasswordtwo_et_password, R.id.minesys_findpasswordtwo_et_password_again, "newpwd1");
		assertEquals("该手机号尚未注册", ShadowToast.getTextOfLatestToast());
		assertTrue(host.top() instanceof FindPasswordTwoActivity);
	}
}
