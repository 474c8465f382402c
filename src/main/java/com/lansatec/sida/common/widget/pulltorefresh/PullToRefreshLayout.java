package com.lansatec.sida.common.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh container, declared in layouts by this name: the library's
 * PullToRefreshLayout, set up through ActionBarPullToRefresh (see ListController).
 */
public class PullToRefreshLayout extends uk.co.senab.actionbarpulltorefresh.library.PullToRefreshLayout {

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
