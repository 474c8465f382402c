/*
 * Tapping delete in the long-press action dialog asks the layout to remove the pressed category,
 * then closes the action dialog.
 */
package com.lansatec.sida.dps.photosys.widget;

import android.view.View;

import com.lansatec.sida.framework.widget.ScreenDialog;

class DeleteCategoryListener implements View.OnClickListener{
    final CategoryLongClickListener parent;
	
	final ScreenDialog dialog;
	DeleteCategoryListener(CategoryLongClickListener parent,ScreenDialog dialog){
		this.parent=parent;
		this.dialog=dialog;
	}
	@Override
	public void onClick(View arg0) {
		parent.layout.removeCategory(parent.category);
		dialog.dismiss();
	}
	
}
