package com.lansatec.sida.common.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

/**
 * A list that lays its adapter's views side by side and scrolls them horizontally. Scrolls,
 * flings and taps arrive through HorizontalGestureListener and adapter changes through
 * HorizontalDataObserver; each layout pass moves the children to mNextX, drops those that have
 * left the view and adds those that have come into it.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	ListAdapter mAdapter;
	/** Adapter position of the item just left of the first child; -1 while the first item shows. */
	int mLeftViewIndex = -1;
	/** Adapter position of the next item to add on the right. */
	private int mRightViewIndex = 0;
	/** The scroll offset the gestures ask for; the next layout pass applies it. */
	int mNextX;
	/** The scroll offset the children are laid out at. */
	private int mCurrentX;
	/** The largest scroll offset, known once the last item has been laid out. */
	private int mMaxX = Integer.MAX_VALUE;
	/** Left edge of the first child, zero or less. */
	private int mDisplayOffset = 0;
	boolean mDataChanged = false;
	OnItemClickListener mOnItemClicked;
	OnItemSelectedListener mOnItemSelected;
	private final Scroller mScroller;
	private final GestureDetector mGesture;
	private final DataSetObserver mDataObserver = new HorizontalDataObserver(this);

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScroller = new Scroller(context);
		mGesture = new GestureDetector(context, new HorizontalGestureListener(this));
	}

	@Override
	public ListAdapter getAdapter() {
		return mAdapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mDataObserver);
		}
		mAdapter = adapter;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mDataObserver);
		}
		reset();
	}

	@Override
	public void setOnItemClickListener(OnItemClickListener listener) {
		mOnItemClicked = listener;
	}

	@Override
	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		mOnItemSelected = listener;
	}

	@Override
	public View getSelectedView() {
		// Taps are reported as clicks; the list keeps no selected item.
		return null;
	}

	@Override
	public void setSelection(int position) {
		// The list keeps no selected item.
	}

	/**
	 * Starts over from the first item: every child is removed and laid out again.
	 */
	synchronized void reset() {
		clear();
		requestLayout();
	}

	private void clear() {
		mLeftViewIndex = -1;
		mRightViewIndex = 0;
		mDisplayOffset = 0;
		mCurrentX = 0;
		mNextX = 0;
		mMaxX = Integer.MAX_VALUE;
		removeAllViewsInLayout();
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (mAdapter == null) {
			return;
		}
		if (mDataChanged) {
			// The children are made again from the changed adapter, at the same scroll offset.
			int keepX = mCurrentX;
			clear();
			mNextX = keepX;
			mDataChanged = false;
		}
		if (mScroller.computeScrollOffset()) {
			mNextX = mScroller.getCurrX();
		}
		if (mNextX <= 0) {
			mNextX = 0;
			mScroller.forceFinished(true);
		}
		if (mNextX >= mMaxX) {
			mNextX = mMaxX;
			mScroller.forceFinished(true);
		}

		int width = getWidth();
		int count = mAdapter.getCount();
		// Where the first child begins once moved to mNextX.
		int firstLeft = mDisplayOffset + mCurrentX - mNextX;

		// Children that have left on the left.
		while (getChildCount() > 0 && firstLeft + getChildAt(0).getMeasuredWidth() <= 0) {
			firstLeft += getChildAt(0).getMeasuredWidth();
			mLeftViewIndex++;
			removeViewInLayout(getChildAt(0));
		}
		int rightEdge = firstLeft;
		for (int i = 0; i < getChildCount(); i++) {
			rightEdge += getChildAt(i).getMeasuredWidth();
		}
		// Children that have left on the right.
		while (getChildCount() > 0
				&& rightEdge - getChildAt(getChildCount() - 1).getMeasuredWidth() >= width) {
			View last = getChildAt(getChildCount() - 1);
			rightEdge -= last.getMeasuredWidth();
			mRightViewIndex--;
			removeViewInLayout(last);
		}
		// Items that have come in on the right.
		while (rightEdge < width && mRightViewIndex < count) {
			View child = addAndMeasure(mRightViewIndex, -1);
			rightEdge += child.getMeasuredWidth();
			if (mRightViewIndex == count - 1) {
				// The last item's right edge, in scroll offsets, less one view width.
				mMaxX = Math.max(0, mNextX + rightEdge - width);
			}
			mRightViewIndex++;
		}
		// Items that have come in on the left.
		while (firstLeft > 0 && mLeftViewIndex >= 0) {
			View child = addAndMeasure(mLeftViewIndex, 0);
			firstLeft -= child.getMeasuredWidth();
			mLeftViewIndex--;
		}
		mDisplayOffset = firstLeft;

		int x = firstLeft;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
			x += child.getMeasuredWidth();
		}
		mCurrentX = mNextX;

		// A fling still running lays out again on the next frame.
		if (!mScroller.isFinished()) {
			post(new HorizontalLayoutRunnable(this));
		}
	}

	private View addAndMeasure(int position, int index) {
		View child = mAdapter.getView(position, null, this);
		LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(child, index, params, true);
		child.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
		return child;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = super.dispatchTouchEvent(ev);
		handled |= mGesture.onTouchEvent(ev);
		return handled;
	}

	/** A touch stops a running fling. */
	boolean onDown(MotionEvent e) {
		mScroller.forceFinished(true);
		return true;
	}

	/** Flings from the offset the gestures last asked for, within the list's bounds. */
	boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		synchronized (this) {
			mScroller.fling(mNextX, 0, (int) -velocityX, 0, 0, mMaxX, 0, 0);
		}
		requestLayout();
		return true;
	}
}
