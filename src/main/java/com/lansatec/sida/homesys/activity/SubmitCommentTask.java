/*
 * Posts the text in DpsSeriesActivity's comment input as a comment on the current brand for the
 * session's user. run makes the web call on whichever thread executes it and reads commentInput
 * there; any exception is logged and treated like a missing response. Afterwards it moves to the
 * UI thread, where loading is always hidden. On success it shows a message, raises both counters
 * by one, clears the input and hides the keyboard; on failure it shows the server message.
 */
package com.lansatec.sida.homesys.activity;

import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.request.BrandAddCommentRequest;
import com.lansatec.sida.common.webservice.bean.response.BrandAddCommentResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.ToastUtil;

class SubmitCommentTask implements Runnable {

	final DpsSeriesActivity activity;
	final UserService2 session;

	SubmitCommentTask(DpsSeriesActivity activity, UserService2 session) {
		this.activity = activity;
		this.session = session;
	}

	public void run() {
		BrandAddCommentResponse response = null;

		try {
			BrandAddCommentRequest request = new BrandAddCommentRequest();// 品牌评论请求
			request.brandId = this.activity.brandId;
			request.userId = this.session.getUserId();
			request.comment = this.activity.commentInput.getText().toString();
			response = WebManager.getInstance(this.activity).brandInterface
					.brandAddComment(request);
		} catch (Exception ex) {
			Logger.logException(ex);
		}

		final BrandAddCommentResponse commentResponse = response;
		this.activity.runOnUiThread(new Runnable() {
			public void run() {
				activity.hideLoading();
				// A null response, from an exception or from the call itself, or a null result
				// changes nothing on screen beyond hiding loading, and shows no message.
				if (commentResponse != null
						&& commentResponse.result != null) {
					if (commentResponse.result.success) {
						activity.showMessage("评论成功");
						// Both counters rise because the new comment is not among the inline rows,
						// e.g. 12 and 9 become 13 and 10, and the link then reads "查看全部10条评论...".
						activity.commentCount++;
						activity.remainingCount++;
						activity.commentCountText
								.setText(activity.commentCount + "人");
						activity.allCommentText
								.setText("查看全部"
										+ activity.remainingCount + "条评论...");
						activity.commentInput.setText("");
						ToastUtil.hideSoftInput(activity,
								activity.commentInput);
					} else {
						activity.showMessage(commentResponse.result.msg);
					}
				}

			}
		});
	}
}
