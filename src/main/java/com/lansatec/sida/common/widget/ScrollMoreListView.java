/*
 * A list with a footer that shows load-more progress, plus a hook for vertical drags. Every scroll
 * listener it is given, including the null passed in init, is wrapped in a LoadMoreScrollListener
 * built with this list. onInterceptTouchEvent records the down point and resets mIsFlinged, and
 * ScrollMoreListTouchListener reads both to report drags to mFlingListener. Callers must call
 * onFinishLoadMore after each load to hide the footer and clear mIsLoadMore.
 */
package com.lansatec.sida.common.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

import com.gc.materialdesign.views.ProgressBarCircularIndeterminate;
import com.lansatec.sida.common.R;
import com.lansatec.sida.common.image.ActionListener;
import com.lansatec.sida.common.image.RefreshListener;

/**
 * 滚动加载列表
 * 
 * 
 */
public class ScrollMoreListView extends ListView
{

	boolean mIsLoadMore = false;// 正在加载更多
	boolean mIsEnableLoadMore = true;
	PointF mLastMovePoint = new PointF();
	ActionListener mFlingListener;
	boolean mIsFlinged = false;
	int mMinTouchSlop;

	public ScrollMoreListView(Context context)
	{
		super(context);
		init();
	}

	public ScrollMoreListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public ScrollMoreListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	private void init()
	{
		// Added in the constructor, before any adapter can be set.
		addFooterView(createFootView());
		mMinTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

		// 默认设置滚动监听
		setOnScrollListener(null);
		setOnTouchListener(new ScrollMoreListTouchListener(this));

	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
		switch (ev.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			{
				mIsFlinged = false;
				mLastMovePoint.set(ev.getX(), ev.getY());
				return super.onInterceptTouchEvent(ev);
			}

			case MotionEvent.ACTION_UP:
			{
				return super.onInterceptTouchEvent(ev);
			}
			case MotionEvent.ACTION_MOVE:
			{
				// Once a drag has been reported, the list refuses to intercept for the rest of the
				// gesture.
				if (mIsFlinged)
				{
					return false;
				}
				// Takes the gesture from child views only for a move past the touch slop that is
				// more vertical than horizontal, so horizontal swipes and taps still reach them.
				if ((Math.abs(ev.getY() - mLastMovePoint.y) >= mMinTouchSlop || Math.abs(ev.getX()
						- mLastMovePoint.x) >= mMinTouchSlop)// 移动超过缩放阀值，防止按钮touch无反应
						&& (Math.abs(ev.getY() - mLastMovePoint.y) > Math.abs(ev.getX() - mLastMovePoint.x)))// Y移动大于X的移动距离
				{
					return true;
				}
				else
				{
					return super.onInterceptTouchEvent(ev);
				}
			}
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public void setOnScrollListener(AbsListView.OnScrollListener l)
	{
		// Passing null still installs the wrapper, just with no inner listener.
		super.setOnScrollListener(new LoadMoreScrollListener(this, l));
	}

	RefreshListener mScrollMoreListener;

	public void setOnScrollMoreListener(RefreshListener scrollMoreListener)
	{
		mScrollMoreListener = scrollMoreListener;
	}

	public void setOnFlingListener(ActionListener flingListener)
	{
		mFlingListener = flingListener;
	}

	public void onFinishLoadMore()
	{
		// Hides the footer and clears mIsLoadMore.
		mFooterView.setVisibility(GONE);

		mIsLoadMore = false;
	}

	public void enableLoadMore(boolean isEnable)
	{
		// When enabled, the footer is hidden and its spinner made visible; when disabled, the
		// footer is shown without the spinner.
		if (isEnable)
		{
			mProgressBar.setVisibility(View.VISIBLE);
			mFooterView.setVisibility(GONE);
		}
		else
		{
			mProgressBar.setVisibility(View.GONE);
			mFooterView.setVisibility(View.VISIBLE);
		}
		mIsEnableLoadMore = isEnable;
	}

	View mFooterView;
	private ProgressBarCircularIndeterminate mProgressBar;

	private View createFootView()
	{
		// Inflated with a null parent, because ListView supplies the footer's layout params when
		// the footer is added.
		mFooterView = LayoutInflater.from(getContext()).inflate(
				R.layout.framework_scrollmore_footview, null);
		mProgressBar = (ProgressBarCircularIndeterminate) mFooterView
				.findViewById(R.id.progressBarCircularIndeterminate);
		mFooterView.setVisibility(GONE);
		return mFooterView;

	}

	public void removeFooterView()
	{
		removeFooterView(mFooterView);
	}

}
