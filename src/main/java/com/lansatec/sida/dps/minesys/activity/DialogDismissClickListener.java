/*
 * Click listener that, on any click, calls b() on the a_2 instance it was given together with the
 * delete long-click listener.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

import d.a.a.a_2;

class DialogDismissClickListener implements View.OnClickListener {
	DialogDismissClickListener(
			WorkDetailsActivity.DeleteLongClickListener deleteListener,
			a_2 dialog) {
		this.deleteListener = deleteListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.b();
	}

	private final WorkDetailsActivity.DeleteLongClickListener deleteListener;
	private final a_2 dialog;
}
