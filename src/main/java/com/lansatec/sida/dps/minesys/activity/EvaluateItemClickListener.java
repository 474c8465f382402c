/*
 * Binds one Evaluate to a click listener, so a click starts a reply to that evaluation through the
 * adapter's activity.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

import com.lansatec.sida.common.webservice.bean.Evaluate;

class EvaluateItemClickListener implements View.OnClickListener {
    private final DpsOtherCommentActivity.CommentAdapter holder;
    private final Evaluate evaluate;

    EvaluateItemClickListener(DpsOtherCommentActivity.CommentAdapter holder, Evaluate evaluate) {
        this.holder = holder;
        this.evaluate = evaluate;
    }

    @Override
    public void onClick(final View v) {
        // If the adapter has no activity, the click is ignored.
        if (holder.activity != null) {
            holder.activity.startReply(evaluate);
        }
    }
}
