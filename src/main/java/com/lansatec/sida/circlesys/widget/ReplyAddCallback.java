/*
 * Applies the server's answer to adding a reply. It hides the loading indicator and shows the
 * server message on failure. On success it gives the prepared entry its server id and adds it to
 * the layout.
 */
package com.lansatec.sida.circlesys.widget;

import com.lansatec.sida.common.webservice.bean.PostCommentsAndReplies;
import com.lansatec.sida.common.webservice.bean.response.ReplyAddResponse;
import com.lansatec.sida.framework.util.ToastUtil;

class ReplyAddCallback implements Runnable
{

	final CirclePhotoCommentLayout layout;

	final ReplyAddResponse response;

	final PostCommentsAndReplies replies;

	ReplyAddCallback(CirclePhotoCommentLayout layout, ReplyAddResponse response, PostCommentsAndReplies replies)
	{
		this.layout = layout;
		this.response = response;
		this.replies = replies;
	}

	@Override
	public void run()
	{

		layout.activity.dismissLoading();

		// A null response, including when ReplyAddTask threw before or during sending, leaves the
		// entry unused and shows no message.
		if (response != null && response.result != null)
		{
			if (!response.result.success)
			{
				ToastUtil.show(response.result.msg);
			}
			else
			{
				// The id is set before addComment so that ReplyDeleteTask can later send it as
				// replyId.
				replies.id = response.replyId;
				layout.addComment(replies);
			}
		}
	}
}
