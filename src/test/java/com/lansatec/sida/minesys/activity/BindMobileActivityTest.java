/*
 * Tests sign-in through a social platform button on LoginActivity. An unknown platform account
 * goes to BindMobileActivity, then through SMS verification to FindPasswordTwoActivity to set a
 * password, and ends on MainActivity. The backend then holds the new user, with a salted MD5
 * password and an sns row pointing at that user. A platform account bound to an already registered
 * mobile logs straight in as that user.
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

@RunWith(RobolectricTestRunner.class)
public class BindMobileActivityTest {

	@Rule
	public final Host host = new Host();

	/** The login screen's platform button: the sign-in stand-in answers with that platform's account. */
	private void signInWith(int button) {
		host.start(LoginActivity.class);
		host.click(button);
		// The 2000 of settling covers the sign-in round trip before the caller checks the top
		// activity.
		host.settle(2000);
	}

	@Test
	public void socialSignInBindsAMobileSetsAPasswordThenSignsInDirectly() {
		signInWith(R.id.minesys_login_btn_weixin);
		assertTrue(host.top() instanceof BindMobileActivity);
		Forms.verify(host, "13900000010");
		assertTrue(host.top() instanceof FindPasswordTwoActivity);
		Forms.passwords(host, R.id.minesys_findpasswordtwo_et_password, R.id.minesys_findpasswordtwo_et_password_again, "wxpass1");
		assertTrue(host.top() instanceof MainActivity);
		JsonObject user = Host.backend().db.find("users", "mobile", "13900000010");
		assertEquals("weixin用户", user.get("srcName").getAsString());
		// The stored password is the MD5 of the password salted with the mobile, so the same hash
		// computed here must match it.
		assertEquals(HashUtil.md5WithSalt("wxpass1", "13900000010"), user.get("userPwd").getAsString());
		// The sns row for the platform account carries the new user's id, which links the account
		// to the user.
		assertEquals(user.get("id"), Host.backend().db.find("sns", "srcAcc", "standin-weixin").get("userId"));
		// A second sign-in with the same platform finds that link and skips the binding screen.
		signInWith(R.id.minesys_login_btn_weixin);
		assertTrue(host.top() instanceof MainActivity);
	}

	@Test
	public void socialSignInBoundToAnExistingMobileLogsInAsItsUser() {
		signInWith(R.id.minesys_login_btn_weibo);
		Forms.verify(host, "13800000001");
		assertTrue(host.top() instanceof MainActivity);
		// Mobile 13800000001 belongs to user 1, as LoginActivityTest also shows.
		assertEquals(1, JApplication.getInstance().getService(UserService2.class).getUser().id);
	}
}
