package com.lansatec.sida.minesys.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lansatec.sida.Host;
import com.lansatec.sida.R;
import com.lansatec.sida.common.a.HashUtil;
import com.lansatec.sida.common.webservice.bean.request.SnsLoginRequest;
import com.lansatec.sida.mainsys.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindMobileActivityTest {

	@Rule
	public final Host host = new Host();

	/** The QQ button's sign-in answering with the platform's account, as the login screen receives it. */
	private void signInWithQq() {
		LoginActivity login = host.start(LoginActivity.class);
		SnsLoginRequest request = new SnsLoginRequest();
		request.source = 2;
		request.srcAcc = "qq-4711";
		request.srcName = "QQ友";
		request.token = "tok";
		new SnsLoginCallback(new SnsLoginClickListener(login)).onLoginResult(request);
		host.settle(2000);
	}

	@Test
	public void socialSignInBindsAMobileSetsAPasswordThenSignsInDirectly() {
		signInWithQq();
		assertTrue(host.top() instanceof BindMobileActivity);
		Forms.verify(host, "13900000010");
		assertTrue(host.top() instanceof FindPasswordTwoActivity);
		Forms.passwords(host, R.id.minesys_findpasswordtwo_et_password, R.id.minesys_findpasswordtwo_et_password_again, "qqpass1");
		assertTrue(host.top() instanceof MainActivity);
		JsonObject user = Host.backend().db.find("users", "mobile", "13900000010");
		assertEquals("QQ友", user.get("srcName").getAsString());
		assertEquals(HashUtil.md5WithSalt("qqpass1", "13900000010"), user.get("userPwd").getAsString());
		assertEquals(user.get("id"), Host.backend().db.find("sns", "srcAcc", "qq-4711").get("userId"));
		signInWithQq();
		assertTrue(host.top() instanceof MainActivity);
	}
}
