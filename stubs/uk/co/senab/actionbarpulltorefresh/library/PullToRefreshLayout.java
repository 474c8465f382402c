package uk.co.senab.actionbarpulltorefresh.library;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

/**
 * Stand-in for ActionBar-PullToRefresh's PullToRefreshLayout: a FrameLayout whose children
 * (once ActionBarPullToRefresh set it up) can be pulled down. A pull from the top of the
 * content by a quarter of the layout's height shows the header and calls the listener's
 * onRefreshStarted. setRefreshing(true) from code only shows the header: the code starts its
 * own load then. setRefreshing(false) hides it.
 */
public class PullToRefreshLayout extends FrameLayout {
	private final int touchSlop;
	private OnRefreshListener listener;
	private boolean pullable;
	private View headerView;
	private DefaultHeaderTransformer headerTransformer;
	private boolean refreshing;
	private boolean pulling;
	private float initialY;

	public PullToRefreshLayout(Context context) {
		this(context, null);
	}

	public PullToRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/**
	 * Called by ActionBarPullToRefresh.SetupWizard.setup. Callers may set a layout up again; the
	 * header of the earlier setup is replaced.
	 */
	void setup(Activity activity, Options options, OnRefreshListener listener, boolean allChildrenArePullable) {
		if (headerView != null) {
			removeView(headerView);
		}
		headerView = null;
		headerTransformer = null;
		this.listener = listener;
		this.pullable = allChildrenArePullable;
		if (options.headerLayout != 0) {
			headerView = LayoutInflater.from(activity).inflate(options.headerLayout, this, false);
			headerView.setVisibility(View.GONE);
			addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
			headerTransformer = new DefaultHeaderTransformer();
			headerTransformer.onViewCreated(activity, headerView);
			if (refreshing) {
				headerTransformer.showHeaderView();
			}
		}
	}

	public void setRefreshing(boolean refreshing) {
		if (this.refreshing == refreshing) {
			return;
		}
		this.refreshing = refreshing;
		if (headerTransformer != null) {
			if (refreshing) {
				headerTransformer.showHeaderView();
			} else {
				headerTransformer.hideHeaderView();
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (!canPull()) {
			return false;
		}
		trackPull(event);
		return pulling;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!canPull()) {
			return super.onTouchEvent(event);
		}
		boolean wasPulling = pulling;
		trackPull(event);
		if (wasPulling && event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() - initialY >= getHeight() / 4f) {
			setRefreshing(true);
			listener.onRefreshStarted(this);
		}
		return true;
	}

	private boolean canPull() {
		return pullable && listener != null && !refreshing;
	}

	private void trackPull(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			initialY = event.getY();
			pulling = false;
			break;
		case MotionEvent.ACTION_MOVE:
			if (!pulling && event.getY() - initialY > touchSlop && !childrenCanScrollUp()) {
				pulling = true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			pulling = false;
			break;
		}
	}

	/**
	 * A pull starts only when no content child is scrolled down from its top.
	 */
	private boolean childrenCanScrollUp() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child != headerView && child.getVisibility() == View.VISIBLE && child.canScrollVertically(-1)) {
				return true;
			}
		}
		return false;
	}
}
