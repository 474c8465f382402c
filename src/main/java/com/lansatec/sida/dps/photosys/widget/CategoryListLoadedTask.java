/*
 * Runs on the main thread after loadCategories fetches the list. It replaces the layout's category
 * list with the server's list, marks the requested ids as selected, and redraws the rows. A null,
 * failed or empty response returns early without a refresh, so both lists stay as loadCategories
 * cleared them.
 */
package com.lansatec.sida.dps.photosys.widget;

import com.lansatec.sida.common.webservice.bean.Category;
import com.lansatec.sida.common.webservice.bean.response.CategoryListAllRespnose;

class CategoryListLoadedTask implements Runnable{
	private final UploadPhotoCategoryLayout layout;
	private final CategoryListAllRespnose categoryList;
	private final int[] selectedCategoryIds;
	
	CategoryListLoadedTask(UploadPhotoCategoryLayout layout,
			CategoryListAllRespnose categoryList,
			int[] selectedCategoryIds ) {
		super();
		this.layout = layout;
		this.categoryList = categoryList;
		this.selectedCategoryIds = selectedCategoryIds;
	}

	@Override
	public void run() {
		if(categoryList == null || categoryList.result == null || !categoryList.result.success 
				|| categoryList.categories == null || categoryList.categories.size() <= 0){
			return;
		}
		// 添加Category
		layout.categories = categoryList.categories;
		
		// Each requested id selects the first category with that id, and ids with no match are
		// skipped. No limit of two is applied here.
		if(selectedCategoryIds != null && selectedCategoryIds.length > 0){
			for(int i = 0; i < selectedCategoryIds.length; i++){
				for(int j = 0; j < layout.categories.size(); j++){
					if(selectedCategoryIds[i] == layout.categories.get(j).categoryId){
						layout.selectedCategories.add(layout.categories.get(j));
						break;
					}
				}
			}
		}
		layout.refreshCategoryViews();
	}

	
}
