package com.lansatec.sida.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.lansatec.sida.framework.util.Logger;

import java.lang.reflect.Field;

/**
 * A ViewPager that turns to its next page by itself every interval once startAutoScroll is
 * called. A touch can hold it still until the finger lifts, its own page turns can be slowed by
 * a factor, and past the last page it goes back to the first, sliding or jumping.
 */
public class AutoScrollViewPager extends ViewPager {

	private long interval = 1500;
	private boolean borderAnimation = true;
	private boolean stopScrollWhenTouch = true;
	private double scrollDurationFactor = 1.0;
	private boolean autoScroll = false;
	private boolean stoppedByTouch = false;
	private DurationScroller scroller;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable turnTask = new Runnable() {
		@Override
		public void run() {
			turnPage();
			schedule();
		}
	};

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		installScroller();
	}

	/** The time between two page turns, in milliseconds. */
	public void setInterval(long interval) {
		this.interval = interval;
	}

	/** Whether the turn from the last page back to the first slides (true) or jumps. */
	public void setBorderAnimation(boolean borderAnimation) {
		this.borderAnimation = borderAnimation;
	}

	/** Whether a touch holds the pager still until the finger lifts. */
	public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
		this.stopScrollWhenTouch = stopScrollWhenTouch;
	}

	/** How many times longer the slide of an automatic page turn takes than a normal one. */
	public void setScrollDurationFactor(double scrollDurationFactor) {
		this.scrollDurationFactor = scrollDurationFactor;
	}

	public void startAutoScroll() {
		autoScroll = true;
		stoppedByTouch = false;
		schedule();
	}

	private void stopAutoScroll() {
		autoScroll = false;
		handler.removeCallbacks(turnTask);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		schedule();
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeCallbacks(turnTask);
		super.onDetachedFromWindow();
	}

	private void schedule() {
		handler.removeCallbacks(turnTask);
		if (autoScroll) {
			handler.postDelayed(turnTask, interval);
		}
	}

	private void turnPage() {
		PagerAdapter adapter = getAdapter();
		if (adapter == null || adapter.getCount() <= 1) {
			return;
		}
		int next = getCurrentItem() + 1;
		boolean smooth = true;
		if (next >= adapter.getCount()) {
			next = 0;
			smooth = borderAnimation;
		}
		// Only the automatic turn is slowed; the user's own swipes keep their speed.
		if (scroller != null) {
			scroller.factor = scrollDurationFactor;
		}
		setCurrentItem(next, smooth);
		if (scroller != null) {
			scroller.factor = 1.0;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (stopScrollWhenTouch) {
			int action = ev.getActionMasked();
			if (action == MotionEvent.ACTION_DOWN && autoScroll) {
				stoppedByTouch = true;
				stopAutoScroll();
			} else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
					&& stoppedByTouch) {
				startAutoScroll();
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * ViewPager keeps its scroller private; it is replaced by one whose slide time can be scaled.
	 * Without it the factor has no effect.
	 */
	private void installScroller() {
		try {
			Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
			interpolatorField.setAccessible(true);
			Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
			scrollerField.setAccessible(true);
			scroller = new DurationScroller(getContext(), (Interpolator) interpolatorField.get(null));
			scrollerField.set(this, scroller);
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/** A Scroller whose slide time is multiplied by factor. */
	static class DurationScroller extends Scroller {
		double factor = 1.0;

		DurationScroller(Context context, Interpolator interpolator) {
			super(context, interpolator);
		}

		@Override
		public void startScroll(int startX, int startY, int dx, int dy, int duration) {
			super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
		}
	}
}
