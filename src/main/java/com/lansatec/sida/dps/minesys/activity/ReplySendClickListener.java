/*
 * Checks the reply text in commentEdit before calling sendReply. An empty reply shows a toast, and
 * nothing is sent.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

import com.lansatec.sida.framework.util.StringUtils;
import com.lansatec.sida.dps.AppResourceIds;

class ReplySendClickListener implements View.OnClickListener {
    private final DpsOtherCommentActivity activity;

    ReplySendClickListener(DpsOtherCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final String replyText = activity.commentEdit.getText().toString();
        // Only emptiness is checked here, as StringUtils.isEmpty decides it; any other text is
        // passed on.
        if (StringUtils.isEmpty(replyText)) {
            activity.showToast(activity.getString(AppResourceIds.StringRes.dps_minesys_othercomment_reply_null));
            return;
        }
        activity.sendReply();
    }
}
