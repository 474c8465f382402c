/*
 * Handles the 取消 button of the exit dialog that ExitClickListener builds: a click only calls b on
 * that dialog.
 */
package com.lansatec.sida.common.core;

import android.view.View;

class ExitCancelListener implements View.OnClickListener {

	final ExitClickListener exitListener;
	final d.a.a.a_2 dialog;

	ExitCancelListener(ExitClickListener exitListener,
			d.a.a.a_2 dialog) {
		this.exitListener = exitListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.b();
	}

}
