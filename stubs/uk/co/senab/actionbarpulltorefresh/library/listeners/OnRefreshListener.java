package uk.co.senab.actionbarpulltorefresh.library.listeners;

import android.view.View;

/**
 * Stand-in for ActionBar-PullToRefresh's OnRefreshListener: told when the user pulls a
 * PullToRefreshLayout far enough to start a refresh.
 */
public interface OnRefreshListener {
	void onRefreshStarted(View view);
}
