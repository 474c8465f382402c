/*
 * Same as the first-suggestion listener, but appends the text of the second suggestion view to the
 * comment box.
 */
package com.lansatec.sida.photosys.activity;

import android.view.View;

import com.lansatec.sida.framework.util.StringUtils;

class AppendComment2Listener implements View.OnClickListener {
    final CommentsDisplayTask parent;

    AppendComment2Listener(CommentsDisplayTask parent) {
        this.parent = parent;
    }

    @Override
	public void onClick(View v) {
    	String text = parent.activity.mEtComment.getText().toString();
		// An empty draft is left without a separator, so the suggestion text becomes the whole
		// comment.
		if (StringUtils.isNotEmpty(text) && !text.endsWith("。")) {
			text += "。";
		}
		text += parent.activity.mTvComment2.getText();
		parent.activity.mEtComment.setText(text);
	}
}
