/*
 * Opens the first registration screen through the application's launch method when clicked.
 */
package com.lansatec.sida.minesys.activity;

import android.content.Intent;
import android.view.View;

// 注册按钮
class RegisterClickListener implements View.OnClickListener {

	final LoginActivity activity;

	RegisterClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.getAppInstance()
					.launch(activity,new Intent(activity, RegisterOneActivity.class));
	}
	
}
