/*
 * Closes the add or edit category dialog and leaves the categories and the selection unchanged.
 */
package com.lansatec.sida.dps.photosys.widget;

import android.view.View;

import lib.dialog.alert.AlertDialogBuilder;

class DialogCancelListener implements View.OnClickListener{
	private final UploadPhotoCategoryLayout layout;
		
	private final AlertDialogBuilder dialog;
		
	DialogCancelListener(UploadPhotoCategoryLayout layout,AlertDialogBuilder dialog){
		this.layout=layout;
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

	}
