package com.lansatec.sida.minesys.activity;

import android.view.View;

/**
 * Starts the loginWithWeixin flow on click, with SnsRegisterCallback receiving the result.
 */
class SnsRegisterClickListener implements View.OnClickListener {

	final LoginActivity activity;

	SnsRegisterClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		activity.shareManager.loginWithWeixin(activity, new SnsRegisterCallback(this));
	}
	
}
