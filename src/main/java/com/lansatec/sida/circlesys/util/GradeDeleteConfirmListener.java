/*
 * Confirm-button listener for the delete-grade dialog: a click asks the helper to delete the grade
 * at the long-clicked position, then calls b() on the dialog.
 */
package com.lansatec.sida.circlesys.util;

import android.view.View;

class GradeDeleteConfirmListener implements View.OnClickListener {
	final GradeLongClickListener listener;
	final d.a.a.a_2 dialog;

	GradeDeleteConfirmListener(GradeLongClickListener listener,
			d.a.a.a_2 dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {

		listener.helper.deleteGrade(listener.helper.post.grades
				.get(listener.position));
		dialog.b();
	}
}
