package com.lansatec.sida;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lansatec.sida.common.core.BaseMainActivity;
import com.lansatec.sida.common.image.CommonPrefs;
import com.lansatec.sida.mainsys.StartupActivity;
import com.lansatec.sida.minesys.activity.Forms;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The account tour: from the start, the mine tab's login with the seed user, log out in the
 * settings, register a new user with the code the stand-in sent, complete the profile, log out,
 * reset the password with a code and log in with the new one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartAccount {

	@Rule
	public final Host host = new Host();

	private int n;

	@Test
	public void tour() {
		host.verbose = true;
		CommonPrefs.setFirstStart(host.app(), false);
		host.start(StartupActivity.class);
		host.settle(2500);
		mineTab();
		shot("login");
		Forms.login(host, "13800000001", "123456");
		shot("mine");
		logout();
		host.click(R.id.common_widget_titlebar_btn_action);
		shot("register-one");
		verify("13900000123");
		shot("register-two");
		Forms.passwords(host, R.id.minesys_registertwo_et_password, R.id.minesys_registertwo_et_password_again, "abc123");
		shot("perfect-info");
		type(R.id.minesys_perfectinfo_et_nickname, "新朋友");
		type(R.id.minesys_perfectinfo_et_addr, "深圳");
		next();
		mineTab();
		shot("mine-new-user");
		logout();
		host.click(R.id.minesys_login_tv_forget_password);
		verify("13900000123");
		shot("reset-password");
		Forms.passwords(host, R.id.minesys_findpasswordtwo_et_password, R.id.minesys_findpasswordtwo_et_password_again, "xyz789");
		Forms.login(host, "13900000123", "xyz789");
		mineTab();
		shot("mine-again");
		// social sign-in: WeChat binds a new mobile and sets a password, then signs in directly
		logout();
		host.click(R.id.minesys_login_btn_weixin);
		host.settle(2000);
		shot("weixin-bind-mobile");
		verify("13900000456");
		shot("weixin-set-password");
		Forms.passwords(host, R.id.minesys_findpasswordtwo_et_password, R.id.minesys_findpasswordtwo_et_password_again, "wx1234");
		mineTab();
		shot("mine-weixin");
		logout();
		host.click(R.id.minesys_login_btn_weixin);
		host.settle(2000);
		mineTab();
		shot("mine-weixin-again");
		// Weibo bound to an existing mobile logs in as its user
		logout();
		host.click(R.id.minesys_login_btn_weibo);
		host.settle(2000);
		verify("13800000001");
		mineTab();
		shot("mine-weibo");
	}

	private void mineTab() {
		BaseMainActivity main = host.top();
		host.click(main.fragments.get(3).getView());
	}

	/** Settings from the mine tab, exit, confirm: the login screen. */
	private void logout() {
		BaseMainActivity main = host.top();
		host.click(main.fragments.get(3).getTitlebar().findViewById(R.id.common_widget_titlebar_iv_action));
		shot("settings");
		host.click(R.id.common_setting_exit);
		host.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
		shot("logged-out");
	}

	/** The phone, "get code", the code the stand-in sent last, "next". */
	private void verify(String mobile) {
		type(R.id.minesys_login_et_phonenumber, mobile);
		host.click(R.id.minesys_login_tv_getcode);
		host.settle(2000);
		List<JsonObject> sent = Host.backend().db.where("captchas", "mobile", mobile);
		type(R.id.minesys_login_et_code, sent.get(sent.size() - 1).get("code").getAsString());
		next();
	}

	private void type(int id, String text) {
		((EditText) host.view(id)).setText(text);
	}

	private void next() {
		host.click(R.id.common_widget_titlebar_btn_action);
		host.settle(2000);
	}

	private void shot(String what) {
		System.out.println("screen: " + host.top().getClass().getName() + " -> " + host.screenshot("account-" + ++n + "-" + what));
	}
}
