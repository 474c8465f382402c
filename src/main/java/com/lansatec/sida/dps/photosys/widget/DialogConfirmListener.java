/*
 * Checks the name typed in the category dialog, then either creates a local category or renames an
 * existing one through the layout.
 */
package com.lansatec.sida.dps.photosys.widget;

import android.view.View;
import android.widget.EditText;

import com.lansatec.sida.common.webservice.bean.Category;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.framework.util.ToastUtil;

import lib.dialog.alert.AlertDialogBuilder;

class DialogConfirmListener implements View.OnClickListener{
	    private final UploadPhotoCategoryLayout layout;
		private final EditText edt;
		private final AlertDialogBuilder dialog;
		private final Category category;
		DialogConfirmListener(UploadPhotoCategoryLayout layout,EditText edt,AlertDialogBuilder dialog ,Category category){
			this.layout=layout;
			this.edt=edt;
			this.dialog=dialog;
			this.category=category;
		}
		@Override
		public void onClick(View v) {
			// Accepts 2 to 4 characters: "ab" passes, while "a" or "abcde" shows a toast and
			// leaves the dialog open for correction.
			if (edt.getText().length() < 2
					|| edt.getText().length() > 4 ) {
				ToastUtil.show(layout.getResources().getString(R.string.photosys_uploadphoto_categorylayout_dialog_msg));
			} else {
                dialog.dismiss();
                // A null category means the dialog was opened for creation. The new object gets
                // only its content and goes through addCategory, while edits go through
                // saveCategory.
                if(category == null){
                	Category category = new Category();
                	category.content = edt.getText().toString();
                	layout.addCategory(category);
                }else{
                	layout.saveCategory(category, edt.getText().toString());
                }
			}
		}
		
	}
