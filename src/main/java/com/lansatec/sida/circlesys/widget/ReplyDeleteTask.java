/*
 * Asks the reply web interface to delete a reply for the current user, identifying it by the
 * entry's id. It then passes the response, the entry and its view to the layout's onReplyDeleted.
 */
package com.lansatec.sida.circlesys.widget;

import android.widget.TextView;

import com.lansatec.sida.common.webservice.bean.PostCommentsAndReplies;
import com.lansatec.sida.common.webservice.bean.request.ReplyDeleteRequest;
import com.lansatec.sida.common.webservice.bean.response.ReplyDeleteResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class ReplyDeleteTask implements Runnable
{
	final CirclePhotoCommentLayout layout;

	final PostCommentsAndReplies replies;

	final TextView view;

	ReplyDeleteTask(CirclePhotoCommentLayout layout, PostCommentsAndReplies replies, TextView view)
	{
		this.layout = layout;
		this.replies = replies;
		this.view = view;
	}

	@Override
	public void run()
	{
		// Stays null if the request throws, so onReplyDeleted still runs; the exception is only
		// logged.
		ReplyDeleteResponse response = null;
		try
		{
			ReplyDeleteRequest request = new ReplyDeleteRequest();
			request.userId = layout.commentService.getUserId();
			// For replies added through ReplyAddTask, this is the id that ReplyAddCallback copied
			// from the server response.
			request.replyId = replies.id;
			response = WebManager.getInstance(layout.activity).replyInterface.replyDelete(request.getMap());
		}
		catch (Exception e)
		{
			Logger.logException(e);
		}

		layout.onReplyDeleted(response, replies, view);
	}
}
