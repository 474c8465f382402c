/*
 * Titlebar action handler that forwards each click to ServerCommentActivity.submitComment, which
 * starts the submission thread.
 */
package com.lansatec.sida.common.server.activity;

import android.view.View;

class ServerCommentSubmitClickListener implements View.OnClickListener {

	final ServerCommentActivity activity;
	ServerCommentSubmitClickListener(ServerCommentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.submitComment();
	}
}
