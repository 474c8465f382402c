/*
 * Runs on the UI thread with the evaluation response. It always dismisses the progress first and
 * returns quietly on a null response or result. Otherwise it toasts the server message on failure,
 * or a success string on success.
 */
package com.lansatec.sida.common.server.activity;

import com.lansatec.sida.common.R;
import com.lansatec.sida.common.webservice.bean.response.EvaluateAddEvaluateResponse;

class CommentResultTask implements Runnable {

	final ServerCommentActivity activity;
	final EvaluateAddEvaluateResponse response;
	
	CommentResultTask(ServerCommentActivity activity, EvaluateAddEvaluateResponse response) {
		this.activity = activity;
		this.response = response;
	}
	
	@Override
	public void run() {
		activity.dismissProgress();
		
		// CommentSubmitTask passes null when its request threw, so a failed call ends here with no
		// toast at all.
		if (response == null || response.result == null) {
			return;
		}
		
		if (!response.result.success) {
			activity.showToast(response.result.msg);
		} else {
			activity.showToast(activity.getString(R.string.common_server_servercomment_success));
			// Only a successful result passes true to finishWithResult.
			activity.finishWithResult(true);
		}
	}

}
