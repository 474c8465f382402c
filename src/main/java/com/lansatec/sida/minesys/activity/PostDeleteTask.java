/*
 * Asks the server to delete one post on behalf of the current user. Any exception is logged and
 * turns into a null response.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.Post;
import com.lansatec.sida.common.webservice.bean.request.PostDeleteRequest;
import com.lansatec.sida.common.webservice.bean.response.PostDeleteResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

// 删除帖子
class PostDeleteTask implements Runnable {

	final HistoryPicsActivity activity;
	final Post post;

	PostDeleteTask(HistoryPicsActivity act, Post p) {
		activity = act;
		post = p;
	}

	@Override
	public void run() {
		PostDeleteResponse response = null;
		try {
			PostDeleteRequest request = new PostDeleteRequest();
			request.userId = activity.userService.getUserId();
			request.postId = post.id;
			response = WebManager.getInstance(activity).postInterface.postDelete(request.getMap());
		} catch (Exception e) {
			Logger.logException(e);
		}
		// The post is passed along with the response so the result handler knows which item to
		// remove from the list.
		activity.onDeletePostResult(response, post);
	}
}
