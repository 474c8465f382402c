/*
 * Recolours the send button of CircleCommentActivity each time the comment text changes. It reads
 * the activity's EditText rather than the callback arguments.
 */
package com.lansatec.sida.circlesys.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

class CommentTextWatcher implements TextWatcher {

    final CircleCommentActivity activity;
    
    CommentTextWatcher(CircleCommentActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text, even a single space, gives #12a820, and empty text goes back to
        // #999999.
        if (activity.mEtComment.getText().length() > 0) {
            activity.mTvSend.setTextColor(Color.parseColor("#12a820"));
        } else {
            activity.mTvSend.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
