package com.lansatec.sida.minesys.activity;

import android.content.Intent;
import android.view.View;

// 忘记密码
class FindPasswordClickListener implements View.OnClickListener {

	/**
	 * Opens the first forgotten-password screen through the application's launch method when
	 * clicked.
	 */
	final LoginActivity activity;

	FindPasswordClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		// 跳转忘记密码界面
		activity.getAppInstance()
					.launch(activity, new Intent(activity, FindPasswordOneActivity.class));
	}
	
}
