/*
 * Worker-thread body that builds an ArticleCommentRequest from the dialog's text, the current user
 * id and the helper's article id, sends it through WebManager, and hands the response to the
 * helper's handler as a CommentSendResultTask. Any exception instead dismisses loading, shows the
 * failure toast and logs it.
 */
package com.lansatec.sida.circlesys.util;

import com.lansatec.sida.common.webservice.bean.request.ArticleCommentRequest;
import com.lansatec.sida.common.webservice.bean.response.ArticleCommentResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.ToastUtil;

class CommentSendTask implements Runnable {
	final CommentSendClickListener listener;

	CommentSendTask(CommentSendClickListener listener) {
		this.listener = listener;
	}
	@Override
	public void run() {
		try {
			final ArticleCommentRequest request = new ArticleCommentRequest();
			request.comment = listener.editText.getText().toString();
			request.userId = listener.helper.accountService.getUserId();
			request.articleId = listener.helper.articleId;
			// Loading is shown before the blocking call and is dismissed either by
			// CommentSendResultTask or by the catch block below.
			listener.helper.showLoading("");
			final ArticleCommentResponse response = WebManager.getInstance(
					listener.helper.activity).articleInterface
							.articleComment(request);
			// Posting through the handler runs the result handling on the handler's thread rather
			// than this worker thread.
			listener.helper.handler.post(new CommentSendResultTask(this,
					response));
		} catch (Exception e) {
			listener.helper.dismissLoading();
			ToastUtil.showLong("转发失败");
			Logger.logException(e);
		}
	}

}
