/*
 * Tapping edit in the long-press action dialog reopens the category dialog prefilled with the
 * pressed category's name, then closes the action dialog.
 */
package com.lansatec.sida.dps.photosys.widget;

import android.view.View;

import com.lansatec.sida.framework.widget.ScreenDialog;

class EditCategoryListener implements View.OnClickListener {

	final CategoryLongClickListener parent;
	
	final ScreenDialog dialog;

	EditCategoryListener(CategoryLongClickListener parent, ScreenDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		parent.layout.showCategoryDialog(parent.category);
		dialog.dismiss();
	}
}
