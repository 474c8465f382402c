/*
 * Send-button handler for CircleCommentActivity. Empty text shows a toast prompt and keeps the
 * screen open; otherwise the comment is submitted with success true.
 */
package com.lansatec.sida.circlesys.activity;

import android.view.View;

import com.lansatec.sida.framework.util.StringUtils;

class CommentSendClickListener implements View.OnClickListener {

    final CircleCommentActivity activity;
    
    CommentSendClickListener(CircleCommentActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(activity.mEtComment.getText().toString())) {
            activity.showToast("说点什么吧~");
        } else {
            activity.submitComment(true);
        }
    }

}
