/*
 * Dialog button listener that dismisses the dialog and then finishes the activity held by the
 * result task that created it.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.content.DialogInterface;

class ApplyDialogClickListener implements DialogInterface.OnClickListener {
	ApplyDialogClickListener(ApplyDesignerResultTask resultTask) {
		this.resultTask = resultTask;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		resultTask.activity.finishWithSuccess();
	}

	final ApplyDesignerResultTask resultTask;
}
