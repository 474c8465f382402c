/*
 * Closes the delete-confirmation dialog built by HistoryPicsItemLongClickListener when its cancel
 * button is pressed, leaving the picture list unchanged.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;

import lib.dialog.material.AlertDialogBuilder;

class DeleteDialogCancelListener implements View.OnClickListener {
	final HistoryPicsItemLongClickListener parent;
	final AlertDialogBuilder dialog;

	DeleteDialogCancelListener(HistoryPicsItemLongClickListener p, AlertDialogBuilder dial) {
		parent = p;
		dialog = dial;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
