/*
 * Runs on the main thread with the server's delete reply. It dismisses the progress shown by
 * DeleteCategoryTask and, on success, drops the category from both lists and redraws.
 */
package com.lansatec.sida.dps.photosys.widget;

import com.lansatec.sida.common.webservice.bean.Category;
import com.lansatec.sida.common.webservice.bean.response.DesignerCategoryDeleteResponse;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.ToastUtil;

class DeleteCategoryResultTask implements Runnable {
	private final UploadPhotoCategoryLayout layout;

	private final DesignerCategoryDeleteResponse response;

	private final Category category;

	DeleteCategoryResultTask(UploadPhotoCategoryLayout layout,
			DesignerCategoryDeleteResponse response, Category category) {
		super();
		this.layout = layout;
		this.response = response;
		this.category = category;
	}

	@Override
	public void run() {
		((JFragmentActivity) layout.getContext()).dismissProgress();

		// Progress is dismissed before this check, so a null reply, left by a request that threw,
		// still clears the spinner before returning silently.
		if (response == null || response.result == null) {
            return;
		}

		if (!response.result.success) {
			ToastUtil.show(response.result.msg);
			return;
		} else {
			layout.categories.remove(category);
			layout.selectedCategories.remove(category);
			layout.refreshCategoryViews();
		}
	}
}
