package com.lansatec.sida.minesys.activity;

import android.view.View;

/**
 * Starts the loginWithQzone flow on click, with SnsLoginCallback receiving the result.
 */
class SnsLoginClickListener implements View.OnClickListener {

	final LoginActivity activity;

	SnsLoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.shareManager.loginWithQzone(activity, new SnsLoginCallback(this));
	}
	
}
