package com.lansatec.sida.minesys.activity;

import android.view.View;

/**
 * Starts the loginWithSina flow on click, with SnsBindCallback receiving the result.
 */
class SnsBindClickListener implements View.OnClickListener {

	final LoginActivity activity;

	SnsBindClickListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.shareManager.loginWithSina(activity, new SnsBindCallback(this));
	}
	
}
