/*
 * Toggles a category in or out of the layout's shared selection list and keeps the label's
 * selected state in step with it, allowing at most two selections.
 */
package com.lansatec.sida.dps.photosys.widget;

import android.view.View;
import android.widget.TextView;

import com.lansatec.sida.common.webservice.bean.Category;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.framework.util.ToastUtil;

class CategorySelectListener implements View.OnClickListener{
	  private final UploadPhotoCategoryLayout layout;
	
	  private final Category category;
	  private final TextView view;
	  CategorySelectListener(UploadPhotoCategoryLayout layout,Category category,TextView view){
		  this.layout=layout;
		  this.category=category;
		  this.view=view;
	  }
	@Override
	public void onClick(final View arg0) {
		if(layout.selectedCategories.contains(category)){
            layout.selectedCategories.remove(category);
            view.setSelected(false);
		}else{
			// Adding is refused with a toast once two are selected; deselecting is always allowed,
			// so choosing a third category needs one removed first.
			if(layout.selectedCategories.size() >= 2){
				ToastUtil.show(layout.getResources().getString(R.string.photosys_uploadphoto_most_select_category));
			}else{
				layout.selectedCategories.add(category);
				view.setSelected(true);
			}
		}
	}
}
