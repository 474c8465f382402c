package com.lansatec.sida.common.widget;

import android.database.DataSetObserver;

/************************
 * An observer to look for changes in the adapter, and if there are any, alert
 * the listview on what the changes are and to invalidate.
 */
class HorizontalDataObserver extends DataSetObserver {
	final HorizontalListView listView;

	HorizontalDataObserver(HorizontalListView listView) {
		this.listView = listView;
	}

	@Override
	public void onChanged() {
		// Written under the list view's lock, the same lock onScroll uses for mNextX.
		synchronized (listView) {
			listView.mDataChanged = true;
		}
		listView.invalidate();
		listView.requestLayout();
	}

	@Override
	public void onInvalidated() {
		// Invalidation resets the list instead of only flagging changed data.
		listView.reset();
		listView.invalidate();
		listView.requestLayout();
	}
}
