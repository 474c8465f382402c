/*
 * Hides the reply box of a DpsOtherCommentActivity whenever the list's scroll state changes, so an
 * open reply closes as soon as the list scrolls.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.widget.AbsListView;

class CommentScrollListener implements AbsListView.OnScrollListener {
    private final DpsOtherCommentActivity activity;

    CommentScrollListener(DpsOtherCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        activity.hideReplyBox();
    }

    /**
     * Scroll positions are not needed here; only state changes matter.
     */
    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount,
                         final int totalItemCount) {
    }
}
