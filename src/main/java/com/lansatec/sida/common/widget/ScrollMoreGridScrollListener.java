/*
 * Calls the grid's load-more listener once scrolling comes to rest with the last item on screen.
 */
package com.lansatec.sida.common.widget;

import android.widget.AbsListView;

/**
 * 滚动加载监听
 * 
 */
class ScrollMoreGridScrollListener implements AbsListView.OnScrollListener {
	final ScrollMoreGridView gridView;

	ScrollMoreGridScrollListener(ScrollMoreGridView gridView) {
		this.gridView = gridView;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		case SCROLL_STATE_FLING: {
			break;
		}
		case SCROLL_STATE_IDLE: {

			// Fires only when the last item is visible, no load is running and loading is enabled.
			// mIsLoadMore stays true until onFinishLoadMore, so repeated idle events do not fire
			// the listener again.
			if (view.getLastVisiblePosition() >= view.getCount() - 1 && !gridView.mIsLoadMore
					&& gridView.mIsEnableLoadMore) {
				gridView.mIsLoadMore = true;

				if (gridView.mOnScrollMoreListener != null) {
					gridView.mOnScrollMoreListener.onRefresh();
				}
			}
			break;
		}
		case SCROLL_STATE_TOUCH_SCROLL: {

			break;
		}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
			int totalItemCount) {

	}

}
