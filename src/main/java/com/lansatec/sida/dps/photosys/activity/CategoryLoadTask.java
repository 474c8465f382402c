package com.lansatec.sida.dps.photosys.activity;

import com.lansatec.sida.dps.photosys.widget.UploadPhotoCategoryLayout;

/**
 * Loads the designer's categories off the UI thread; the layout draws them on the main thread.
 */
class CategoryLoadTask implements Runnable {
	private final UploadPhotoCategoryLayout layout;
	private final int[] selectedIds;

	CategoryLoadTask(UploadPhotoCategoryLayout layout, int[] selectedIds) {
		this.layout = layout;
		this.selectedIds = selectedIds;
	}

	@Override
	public void run() {
		layout.loadCategories(selectedIds);
	}
}
