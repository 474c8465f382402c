/*
 * Applies a reply result on the UI thread. Loading is always hidden. A failed result shows the
 * server message, and a successful one stores the reply text on the evaluation and closes the
 * reply box.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.Evaluate;
import com.lansatec.sida.common.webservice.bean.response.EvaluateAddEvaluateReplyResponse;

class ReplyResultUpdater implements Runnable {
    private final DpsOtherCommentActivity activity;
    private final EvaluateAddEvaluateReplyResponse response;
    private final Evaluate evaluate;
    private final String reply;

    ReplyResultUpdater(DpsOtherCommentActivity activity, EvaluateAddEvaluateReplyResponse response, Evaluate evaluate, String reply) {
        this.activity = activity;
        this.response = response;
        this.evaluate = evaluate;
        this.reply = reply;
    }

    @Override
    public void run() {
        activity.hideLoading();
        // A null response or a null result ends here with only loading hidden.
        if (response != null && response.result != null) {
            if (!response.result.success) {
                activity.showToast(response.result.msg);
            } else {
                evaluate.reply = reply;
                // notifyDataSetChanged redraws the rows so the stored reply appears in the list.
                activity.adapter.notifyDataSetChanged();
                activity.hideReplyBox();
            }
        }
    }
}
