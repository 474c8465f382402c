package com.lansatec.sida.common.widget;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * The gesture listener used by the HorizontalListView. When a user scrolls or
 * flings, the listener will update the HorizontalListView. When the user taps
 * the Horizontal List View, the listener will also determine which item was
 * selected, if any.
 */
class HorizontalGestureListener extends GestureDetector.SimpleOnGestureListener {
	final HorizontalListView listView;

	HorizontalGestureListener(HorizontalListView listView) {
		this.listView = listView;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return listView.onDown(e);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

		return listView.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		synchronized (listView) {
			// distanceX is positive when the finger moves left, which raises mNextX. Only the
			// target offset changes here; the layout pass applies it.
			listView.mNextX += (int) distanceX;
		}
		listView.requestLayout();
		
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		Rect viewRect = new Rect();
		// Child bounds are relative to the list view, as are the event coordinates.
		for (int i = 0; i < listView.getChildCount(); i++) {
			View child = listView.getChildAt(i);
			int left = child.getLeft();
			int right = child.getRight();
			int top = child.getTop();
			int bottom = child.getBottom();
			viewRect.set(left, top, right, bottom);
			if (viewRect.contains((int) e.getX(), (int) e.getY())) {
				if (listView.mOnItemClicked != null) {
					// Child i sits at adapter position mLeftViewIndex + 1 + i. For example,
					// mLeftViewIndex 4 and i 2 give position 7.
					listView.mOnItemClicked.onItemClick(listView, child, listView.mLeftViewIndex + 1
							+ i, listView.mAdapter.getItemId(listView.mLeftViewIndex + 1 + i));
				}
				if (listView.mOnItemSelected != null) {
					listView.mOnItemSelected.onItemSelected(listView, child, listView.mLeftViewIndex + 1
							+ i, listView.mAdapter.getItemId(listView.mLeftViewIndex + 1 + i));
				}
				// Only the first child hit is reported. A tap on a gap reports nothing but is
				// still consumed.
				break;
			}

		}
		return true;
	}
}
