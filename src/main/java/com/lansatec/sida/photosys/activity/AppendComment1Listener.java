/*
 * Appends the first suggested comment to the comment box when its view is tapped;
 * CommentsDisplayTask attaches this listener once the suggestion texts are final.
 */
package com.lansatec.sida.photosys.activity;

import android.view.View;

import com.lansatec.sida.framework.util.StringUtils;

class AppendComment1Listener implements View.OnClickListener {
    final CommentsDisplayTask parent;

    AppendComment1Listener(CommentsDisplayTask parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
    	String text = parent.activity.mEtComment.getText().toString();
		// A non-empty draft that does not already end in the full-width "。" gets one, so "好"
		// becomes "好。" before the suggestion is added.
		if (StringUtils.isNotEmpty(text) && !text.endsWith("。")) {
			text += "。";
		}
		text += parent.activity.mTvComment1.getText();
		parent.activity.mEtComment.setText(text);
    }
}
