/*
 * Tests RegisterOneActivity's phone and code checks. A phone that is already registered gets a
 * toast and no captcha row. A new phone gets a code, and typing a different code is refused with a
 * toast while the screen stays put.
 */
package com.lansatec.sida.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterOneActivityTest {

	@Rule
	public final Host host = new Host();

	@Test
	public void aTakenPhoneGetsNoCodeAndAWrongCodeIsRefused() {
		host.start(RegisterOneActivity.class);
		Forms.type(host, R.id.minesys_login_et_phonenumber, "13800000001");
		host.click(R.id.minesys_login_tv_getcode);
		host.settle(2000);
		assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
		// No code row is stored for the taken phone.
		assertNull(Host.backend().db.find("captchas", "mobile", "13800000001"));
		Forms.type(host, R.id.minesys_login_et_phonenumber, "13900000011");
		host.click(R.id.minesys_login_tv_getcode);
		host.settle(2000);
		String code = Host.backend().db.find("captchas", "mobile", "13900000011").get("code").getAsString();
		// Picks a six-digit code that must differ from the one sent: 111111 if the sent code is
		// 000000, and 000000 otherwise.
		Forms.type(host, R.id.minesys_login_et_code, code.equals("000000") ? "111111" : "000000");
		Forms.next(host);
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		assertTrue(host.top() instanceof RegisterOneActivity);
	}
}
