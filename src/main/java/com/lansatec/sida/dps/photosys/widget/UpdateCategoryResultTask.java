/*
 * Runs on the main thread with the server's update reply and dismisses the progress shown by
 * UpdateCategoryTask.
 */
package com.lansatec.sida.dps.photosys.widget;

import com.lansatec.sida.common.webservice.bean.Category;
import com.lansatec.sida.common.webservice.bean.response.DesignerCategoryUpdateResponse;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.ToastUtil;

class UpdateCategoryResultTask implements Runnable{
	
	private final UploadPhotoCategoryLayout layout;
	private final DesignerCategoryUpdateResponse response;
	

	private final Category category;
	private final String content;
	
	UpdateCategoryResultTask(UploadPhotoCategoryLayout layout,
			DesignerCategoryUpdateResponse response, Category category,String content) {
		super();
		this.layout = layout;
		this.response = response;
		this.category=category;
		this.content=content;
	}

	@Override
	public void run() {
		JFragmentActivity activity=(JFragmentActivity) layout.getContext();
		activity.dismissProgress();
		// A null reply, left by a request that threw, returns silently after the progress is
		// cleared.
		if(response == null || response.result == null){
			return;
		}
		
		if(!response.result.success){
			ToastUtil.show(response.result.msg);
			return;
		}else{
			// The new name is written to the shared Category object only after the server
			// confirms, so a failure leaves the old text showing.
			category.content = content;
			layout.refreshCategoryViews();
		}
	}
}
