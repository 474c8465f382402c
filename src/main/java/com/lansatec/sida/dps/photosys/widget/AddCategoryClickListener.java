/*
 * Opens the category dialog in create mode when the add button is tapped; passing null to
 * showCategoryDialog means a new category rather than an edit.
 */
package com.lansatec.sida.dps.photosys.widget;

import android.view.View;

class AddCategoryClickListener implements android.view.View.OnClickListener{
    
    final UploadPhotoCategoryLayout layout;
    
    AddCategoryClickListener(UploadPhotoCategoryLayout layout){
    	this.layout=layout;
    }
	@Override
	public void onClick(View v) {
		layout.showCategoryDialog(null);
	}
    	
   
    	
}
