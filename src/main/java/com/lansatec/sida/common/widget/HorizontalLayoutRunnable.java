package com.lansatec.sida.common.widget;

/***************************
 * Requests a new layout of the HorizontalListView when run.
 */
class HorizontalLayoutRunnable implements Runnable {
	final HorizontalListView listView;

	HorizontalLayoutRunnable(HorizontalListView listView) {
		this.listView = listView;
	}

	@Override
	public void run() {
		// Can be posted so the layout request runs later on the UI thread.
		listView.requestLayout();
	}
}
