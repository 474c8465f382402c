/*
 * Handles the confirm button of the delete dialog by dismissing the dialog and then asking
 * HistoryPicsActivity to delete the Post at the long-pressed position.
 */
package com.lansatec.sida.minesys.activity;

import android.view.View;
import android.widget.AdapterView;

import com.lansatec.sida.common.webservice.bean.Post;

import lib.dialog.material.AlertDialogBuilder;

class DeleteDialogConfirmListener implements View.OnClickListener {
	final HistoryPicsItemLongClickListener parent;
	final AlertDialogBuilder dialog;
	final AdapterView adapterView;
	final int position;

	DeleteDialogConfirmListener(HistoryPicsItemLongClickListener p, AlertDialogBuilder d, AdapterView av, int p2) {
		parent = p;
		dialog = d;
		adapterView = av;
		position = p2;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// The Post cast relies on the long-click listener building this dialog only when the item
		// at position is a Post.
		parent.activity.deletePost((Post) adapterView.getAdapter().getItem(position));
	}
}
