/*
 * Validates the phone field and starts a password login.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import com.lansatec.sida.common.util.HashUtil;

// 登录提交
class LoginSubmitClickListener implements View.OnClickListener {

	final LoginActivity activity;

	LoginSubmitClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		// Only a lower bound on length is checked: a 10-character number shows the bad-number
		// toast, while 11 or more characters proceed. The password is salted with the phone text
		// and hashed before it is passed on.
		if (activity.mEtPhoneNumber.getText().length() < 11) {
			activity.showToast("手机号码不正确");
		} else {
			activity.loginWithPassword(activity.mEtPhoneNumber.getText().toString(),
					HashUtil.md5WithSalt(activity.mEtPassword.getText().toString(), activity.mEtPhoneNumber.getText()
							.toString()));
		}
	}
	
}
