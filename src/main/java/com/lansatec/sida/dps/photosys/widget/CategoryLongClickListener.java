/*
 * Long-pressing a category opens an action dialog with edit and delete buttons. Their listeners
 * keep this object and read its layout and category fields to act on the pressed category.
 */
package com.lansatec.sida.dps.photosys.widget;

import android.view.View;
import android.widget.TextView;

import com.lansatec.sida.common.webservice.bean.Category;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.framework.widget.ScreenDialog;

class CategoryLongClickListener implements View.OnLongClickListener{
	
	  final UploadPhotoCategoryLayout layout;
	
	final Category category;
	
	CategoryLongClickListener(UploadPhotoCategoryLayout layout,Category category){
		this.layout=layout;
		this.category=category;
	}
	@Override
	public boolean onLongClick(View v) {
		final ScreenDialog dialog = new ScreenDialog(layout.getContext(), R.layout.dps_photosys_uploadphotocategorylayout_dialog_action);
		TextView editBtn = (TextView) dialog.findViewById(R.id.dps_photosys_uploadphoto_categorylayout_dialog_tv_edit);
		editBtn.setOnClickListener(new EditCategoryListener(this,dialog));
		TextView delBtn = (TextView) dialog.findViewById(R.id.dps_photosys_uploadphoto_categorylayout_dialog_tv_del);
		delBtn.setOnClickListener(new DeleteCategoryListener(this,dialog));
		dialog.show();
		// Returning true consumes the long press, so the label's click listener does not also
		// toggle its selection.
		return true;
	}
	
	
}
