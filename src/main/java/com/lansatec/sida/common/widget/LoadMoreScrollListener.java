/*
 * Wraps a list's scroll listener. Every scroll callback goes first to the optional delegate. When
 * scrolling stops at the last row, the listener marks the ScrollMoreListView as loading, shows its
 * footer and asks its listener for more data. The list's mIsLoadMore and mIsEnableLoadMore flags
 * decide whether a request may start.
 */
package com.lansatec.sida.common.widget;

import android.view.View;
import android.widget.AbsListView;

/**
 * 自带LoadMore的ListView滚动(SCROLL_STATE_IDLE)监听
 * @see ScrollMoreListView
 */
class LoadMoreScrollListener implements AbsListView.OnScrollListener {
    final ScrollMoreListView listView;
    final AbsListView.OnScrollListener delegateListener;

    LoadMoreScrollListener(ScrollMoreListView listView, AbsListView.OnScrollListener delegateListener) {
        this.listView = listView;
        this.delegateListener = delegateListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (delegateListener != null) {
            delegateListener.onScrollStateChanged(view, scrollState);
        }
        // Only the idle state is handled; fling and touch-scroll states reach the delegate alone.
        switch (scrollState) {
            // For a getCount() of 20 the threshold is 19, so the load starts once the position of
            // the last row is visible.
            case SCROLL_STATE_IDLE:
                // 滚动到底部、未在加载且允许加载更多时触发
                if (view.getLastVisiblePosition() >= view.getCount() - 1
                    && !listView.mIsLoadMore && listView.mIsEnableLoadMore) {
                    // Set before onRefresh so later idle events don't start a second load.
                    // Nothing here clears it.
                    listView.mIsLoadMore = true;
                    listView.mFooterView.setVisibility(View.VISIBLE); // 显示正在加载更多
                    // 监听可能未设置
                    if (listView.mScrollMoreListener != null) {
                        listView.mScrollMoreListener.onRefresh(); // 加载更多
                    }
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        if (delegateListener != null) {
            delegateListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
