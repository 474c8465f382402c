/*
 * Closes the delete-comment confirmation dialog when the cancel button is pressed, without
 * touching the comment or its view.
 */
package com.lansatec.sida.circlesys.widget;

import android.view.View;

import dialog.material.alert.AlertDialogBuilder;

class DialogCancelListener implements View.OnClickListener
{

	final CommentLongClickListener owner;

	final AlertDialogBuilder dialog;

	DialogCancelListener(CommentLongClickListener owner, AlertDialogBuilder dialog)
	{
		this.owner = owner;
		this.dialog = dialog;

	}

	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
