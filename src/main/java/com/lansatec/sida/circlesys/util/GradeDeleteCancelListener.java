/*
 * Cancel-button listener for the delete-grade dialog built in GradeLongClickListener; a click only
 * calls b() on that dialog builder and deletes nothing.
 */
package com.lansatec.sida.circlesys.util;

import android.view.View;

class GradeDeleteCancelListener implements View.OnClickListener {

	final GradeLongClickListener listener;
	final d.a.a.a_2 dialog;

	GradeDeleteCancelListener(GradeLongClickListener listener,
			d.a.a.a_2 dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.b();
	}
}
