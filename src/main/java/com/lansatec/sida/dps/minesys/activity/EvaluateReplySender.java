/*
 * Sends the reply typed in commentEdit for the evaluation in replyTarget, tagged with the
 * activity's designerId. The outcome always goes to showReplyResult together with that target and
 * the text.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.EvaluateAddEvaluateReplyRequest;
import com.lansatec.sida.common.webservice.bean.response.EvaluateAddEvaluateReplyResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class EvaluateReplySender implements Runnable {
    private final DpsOtherCommentActivity activity;

    EvaluateReplySender(DpsOtherCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        EvaluateAddEvaluateReplyResponse response;
        try {
            final EvaluateAddEvaluateReplyRequest request = new EvaluateAddEvaluateReplyRequest();
            request.designerId = activity.designerId;
            request.evaluateId = activity.replyTarget.id;
            request.reply = activity.commentEdit.getText().toString();

            response = WebManager.getInstance(activity).evaluateInterface.evaluateAddEvaluateReply(request);
        } catch (final Exception e) {
            Logger.logException(e);
            response = null;
        }

        // The reply text is read from commentEdit again here rather than taken from the request.
        activity.showReplyResult(response, activity.replyTarget, activity.commentEdit.getText().toString());
    }
}
