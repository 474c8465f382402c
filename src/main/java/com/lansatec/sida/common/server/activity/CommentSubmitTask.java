/*
 * Builds an evaluation request from the comment screen's three rating bars, its text box and its
 * intent extras, then sends it through WebManager. The response, which stays null if any step
 * threw, goes to showCommentResult, and that posts CommentResultTask to the UI thread.
 */
package com.lansatec.sida.common.server.activity;

import com.lansatec.sida.common.R;
import com.lansatec.sida.common.webservice.bean.request.EvaluateAddEvaluateRequest;
import com.lansatec.sida.common.webservice.bean.response.EvaluateAddEvaluateResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class CommentSubmitTask implements Runnable {

	final ServerCommentActivity activity;
	
	CommentSubmitTask(ServerCommentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.showProgress(activity.getString(R.string.common_server_servercomment_progress_msg));
		
		EvaluateAddEvaluateResponse response = null;
		try {
			EvaluateAddEvaluateRequest request = new EvaluateAddEvaluateRequest();

			request.userId = activity.userService.getUserId();
			// A missing designerId extra defaults to 0, and a missing orderId extra leaves the
			// field null.
			request.designerId = activity.getIntent().getIntExtra("designerId", 0);
			request.orderId = activity.getIntent().getStringExtra("orderId");
			request.professionRating = activity.skillBar.getScore();
			request.serviceRating = activity.serverBar.getScore();
			request.speedRating = activity.answerBar.getScore();
			request.comment = activity.descEdit.getText().toString();
			response = WebManager.getInstance(activity).evaluateInterface.evaluateAddEvaluate(request);
			
		} catch (Exception e) {
			Logger.logException(e);
		}
		
		// This call sits outside the try so the UI always gets a result and dismisses the
		// progress, even after an exception.
		activity.showCommentResult(response);
	}

}
