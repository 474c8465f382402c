/*
 * Runnable posted to the helper's handler once the comment request returns; it clears the loading
 * state and shows a long toast picked from the response.
 */
package com.lansatec.sida.circlesys.util;

import com.lansatec.sida.common.webservice.bean.response.ArticleCommentResponse;
import com.lansatec.sida.framework.util.ToastUtil;

class CommentSendResultTask implements Runnable {
	final CommentSendTask task;
	final ArticleCommentResponse response;
	
	CommentSendResultTask(CommentSendTask task,ArticleCommentResponse response){
		this.task=task;
		this.response=response;
	}

	@Override
	public void run() {
		task.listener.helper.dismissLoading();
		// Success needs a non-null result whose success flag is set; a null result falls into the
		// failure toast.
		if(response.result != null && response.result.success) {
            ToastUtil.showLong("转发成功");
        }else {
            ToastUtil.showLong("转发失败");
		}
	}
}
