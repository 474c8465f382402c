package com.lansatec.sida.minesys.activity;

import android.widget.EditText;

import com.lansatec.sida.Host;
import com.lansatec.sida.R;

/** What a user types into the account screens, with the SMS code read from the backend stand-in. */
public class Forms {

	static void type(Host host, int id, String text) {
		((EditText) host.view(id)).setText(text);
	}

	/** The title bar's action ("next", "done"). */
	static void next(Host host) {
		host.click(R.id.common_widget_titlebar_btn_action);
		host.settle(2000);
	}

	/** The phone-and-code form: the phone, "get code", the code the stand-in sent, then "next". */
	static void verify(Host host, String mobile) {
		type(host, R.id.minesys_login_et_phonenumber, mobile);
		host.click(R.id.minesys_login_tv_getcode);
		host.settle(2000);
		type(host, R.id.minesys_login_et_code, Host.backend().db.find("captchas", "mobile", mobile).get("code").getAsString());
		next(host);
	}

	public static void login(Host host, String mobile, String pwd) {
		type(host, R.id.minesys_login_et_phonenumber, mobile);
		type(host, R.id.minesys_login_et_password, pwd);
		host.click(R.id.minesys_login_btn_enter);
		host.settle(2000);
	}

	public static void passwords(Host host, int first, int again, String pwd) {
		type(host, first, pwd);
		type(host, again, pwd);
		next(host);
	}
}
