/*
 * Sends a reply on the layout's post to the reply web interface and, alongside it, prepares the
 * entry the layout will show. Both the response and that entry go to the layout's onReplyAdded.
 */
package com.lansatec.sida.circlesys.widget;

import com.lansatec.sida.common.webservice.bean.PostCommentsAndReplies;
import com.lansatec.sida.common.webservice.bean.request.ReplyAddRequest;
import com.lansatec.sida.common.webservice.bean.response.ReplyAddResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class ReplyAddTask implements Runnable
{

	final CirclePhotoCommentLayout layout;

	final String content;

	final String tgtName;

	final int tgtUserId;

	final boolean hideTarget;

	ReplyAddTask(CirclePhotoCommentLayout layout, String content, String tgtName, int tgtUserId,
												boolean hideTarget)

	{
		this.layout = layout;
		this.content = content;
		this.tgtName = tgtName;
		this.tgtUserId = tgtUserId;
		this.hideTarget = hideTarget;
	}

	@Override
	public void run()
	{
		// Both start as null. If an exception occurs before the entry is built, onReplyAdded
		// receives a null entry. If only the send fails, it receives the built entry with a null
		// response.
		ReplyAddResponse response = null;
		PostCommentsAndReplies replies = null;

		try
		{

			ReplyAddRequest request = new ReplyAddRequest();
			request.content = content;
			request.postId = layout.post.id;
			request.srcName = layout.commentService.getCurrentUser().srcName;
			request.srcUserId = layout.commentService.getUserId();
			request.tgtName = tgtName;
			request.tgtUserId = tgtUserId;
			// A type 0 post maps to request type 2, and any other post type maps to 4.
			if (layout.post.type == 0)
			{
				request.type = 2;
			}
			else
			{
				request.type = 4;
			}

			// The entry is copied from the request values before the network call and has no id
			// yet; ReplyAddCallback fills the id in on success.
			replies = new PostCommentsAndReplies();
			replies.content = request.content;
			replies.srcName = request.srcName;
			replies.srcUserId = request.srcUserId;
			// With hideTarget set, the server still receives the target name and user id, but the
			// local entry has neither. On a type 0 post, DialogConfirmListener then routes that
			// entry to deleteCommentAsync.
			if (!hideTarget)
			{
				replies.tgtName = request.tgtName;
				replies.tgtUserId = request.tgtUserId;
			}

			response = WebManager.getInstance(layout.activity).replyInterface.replyAdd(request);
		}
		catch (Exception e)
		{
			Logger.logException(e);
		}

		layout.onReplyAdded(response, replies);
	}
}
