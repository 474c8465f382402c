/*
 * A grid that asks its RefreshListener for more data when scrolled to the end. mIsLoadMore blocks
 * repeat requests until the caller reports that the load is done.
 */
package com.lansatec.sida.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.lansatec.sida.common.image.RefreshListener;

/**
 * 滚动加载列表
 * 
 * 
 */
public class ScrollMoreGridView extends GridView {
	/**
	 * Set by the scroll listener when a load starts, and cleared only by onFinishLoadMore.
	 */
	boolean mIsLoadMore = false;// 正在加载更多
	boolean mIsEnableLoadMore = true;

	public ScrollMoreGridView(Context context) {
		super(context);
		init();
	}

	public ScrollMoreGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		setOnScrollListener(new ScrollMoreGridScrollListener(this));
	}

	RefreshListener mOnScrollMoreListener;

	public void setOnScrollMoreListener(RefreshListener onScrollMoreListener) {
		mOnScrollMoreListener = onScrollMoreListener;
	}

	/**
	 * Must be called after each load, or no further load-more will be triggered.
	 */
	public void onFinishLoadMore() {
		mIsLoadMore = false;
	}

	public void enableLoadMore(boolean isEnable) {
		mIsEnableLoadMore = isEnable;
	}

}
