/*
 * Handles the 确定 button of the exit dialog that ExitClickListener builds: it calls b on that
 * dialog, then logs out through the settings activity.
 */
package com.lansatec.sida.common.core;

import android.view.View;

class ExitConfirmListener implements View.OnClickListener {

	final ExitClickListener exitListener;
	final d.a.a.a_2 dialog;

	ExitConfirmListener(ExitClickListener exitListener,
			d.a.a.a_2 dialog) {
		this.exitListener = exitListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.b();
		exitListener.activity.logout();

	}

}
