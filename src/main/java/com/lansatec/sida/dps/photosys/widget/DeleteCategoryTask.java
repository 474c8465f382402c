/*
 * Deletes a server-side category on a worker thread started by removeCategory. It shows progress,
 * sends the current tab as designer id together with the category id, and hands the reply to
 * onCategoryDeleted.
 */
package com.lansatec.sida.dps.photosys.widget;

import com.lansatec.sida.common.webservice.bean.Category;
import com.lansatec.sida.common.webservice.bean.request.DesignerCategoryDeleteRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerCategoryDeleteResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.dps.R;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Logger;

class DeleteCategoryTask implements Runnable {
	private final UploadPhotoCategoryLayout layout;


	private final Category category;

	DeleteCategoryTask(UploadPhotoCategoryLayout layout, Category category) {
		this.layout = layout;
		this.category = category;
	}

	@Override
	public void run() {
		((JFragmentActivity) layout.getContext()).showProgress(
				layout.getResources()
						.getString(
								R.string.photosys_uploadphoto_categorylayout_pro_delete));

		// Stays null if building or sending the request throws; the exception is only logged.
		DesignerCategoryDeleteResponse response = null;
		try {
			DesignerCategoryDeleteRequest request = new DesignerCategoryDeleteRequest();
			request.designerId = layout.designerService.getCurrentTab();
			request.categoryId = category.categoryId;
			response = WebManager.getInstance(layout.getContext()).categoryInterface
					.designerCategoryDelete(request.getMap());
		} catch (Exception e) {
			Logger.logException(e);
		}

		// Reached even when the request failed, so the posted result task can still dismiss the
		// progress dialog.
		layout.onCategoryDeleted(category, response);
	}
}
