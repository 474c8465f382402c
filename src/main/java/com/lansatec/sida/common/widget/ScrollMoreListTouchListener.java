/*
 * Turns a clear vertical drag on the list into a single ActionListener call: a downward drag calls
 * onCancel and an upward drag calls onConfirm. mIsFlinged then blocks further calls until the
 * finger lifts.
 */
package com.lansatec.sida.common.widget;

import android.view.MotionEvent;
import android.view.View;

class ScrollMoreListTouchListener implements View.OnTouchListener {
	final ScrollMoreListView listView;

	ScrollMoreListTouchListener(ScrollMoreListView listView) {
		this.listView = listView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Without a fling listener, every event passes through unhandled.
		if (listView.mFlingListener != null) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				return false;
			}
			case MotionEvent.ACTION_UP: {

				listView.mIsFlinged = false;
				return false;
			}
			case MotionEvent.ACTION_MOVE: {
				if (listView.mIsFlinged)
					return false;
				// Movement is measured from mLastMovePoint, which the list's onInterceptTouchEvent
				// sets on ACTION_DOWN. Moves smaller than the touch slop are ignored, so taps on
				// child views still work.
				if (Math.abs(event.getY() - listView.mLastMovePoint.y) >= listView.mMinTouchSlop
						|| Math.abs(event.getX() - listView.mLastMovePoint.x) >= listView.mMinTouchSlop)// 移动超过缩放阀值，防止按钮touch无反应
				{
					if (Math.abs(event.getY() - listView.mLastMovePoint.y) > Math.abs(event.getX()
							- listView.mLastMovePoint.x))// Y移动大于X的移动距离
					{
						if (event.getY() > listView.mLastMovePoint.y) {
							listView.mIsFlinged = true;
							listView.mFlingListener.onCancel();
						} else if (event.getY() < listView.mLastMovePoint.y) {
							listView.mIsFlinged = true;
							listView.mFlingListener.onConfirm();
						}
						// Resets the reference point, so later moves are measured from here.
						listView.mLastMovePoint.set(event.getX(), event.getY());
						return true;
					} else {
						return false;
					}
				}
				break;
			}
			}
		}
		return false;
	}

}
