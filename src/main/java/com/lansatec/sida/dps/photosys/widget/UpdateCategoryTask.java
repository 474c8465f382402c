/*
 * Renames a server-side category on a worker thread started by saveCategory. It shows progress,
 * sends the designer id, category id and new content, and passes the reply with the intended
 * content to onCategoryUpdated.
 */
package com.lansatec.sida.dps.photosys.widget;

import com.lansatec.sida.common.webservice.bean.Category;
import com.lansatec.sida.common.webservice.bean.request.DesignerCategoryUpdateRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerCategoryUpdateResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Logger;

class UpdateCategoryTask implements Runnable{
	
	private final UploadPhotoCategoryLayout layout;
		

	private final Category category;
	private final String content;
	
	UpdateCategoryTask(UploadPhotoCategoryLayout layout,Category category,String content){
		this.layout=layout;
		this.category=category;
		this.content=content;
	}

	@Override
	public void run() {
		((JFragmentActivity) layout.getContext()).showProgress(layout.getResources().getString(R.string.photosys_uploadphoto_categorylayout_pro_updatetoserver));
		
		// Stays null if building or sending the request throws; the exception is only logged.
		DesignerCategoryUpdateResponse updateCategoryResponse = null;
		try {
			DesignerCategoryUpdateRequest request = new DesignerCategoryUpdateRequest();
			request.designerId = layout.designerService.getCurrentTab();
			request.categoryId = category.categoryId;
			request.content = content;
			
			// The request object itself is passed here, whereas the delete and list calls send
			// request.getMap().
			updateCategoryResponse = WebManager.getInstance(layout.getContext()).categoryInterface.designerCategoryUpdate(request);
		} catch (Exception e) {
			Logger.logException(e);
		}

		// Always reached, so the result task can dismiss progress and apply the content only on
		// success.
		layout.onCategoryUpdated(category,content,updateCategoryResponse);
	}
}
