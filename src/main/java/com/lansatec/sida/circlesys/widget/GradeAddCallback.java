/*
 * Applies the server's answer to adding a comment. It hides the loading indicator and shows the
 * server message on failure. On success it builds a local entry for the current user and adds it
 * to the layout.
 */
package com.lansatec.sida.circlesys.widget;

import com.lansatec.sida.common.webservice.bean.PostCommentsAndReplies;
import com.lansatec.sida.common.webservice.bean.response.GradeAddResponse;
import com.lansatec.sida.framework.util.ToastUtil;

class GradeAddCallback implements Runnable
{

	final CirclePhotoCommentLayout layout;

	final GradeAddResponse response;

	final String comment;

	GradeAddCallback(CirclePhotoCommentLayout layout, GradeAddResponse response, String comment)
	{
		this.layout = layout;
		this.response = response;
		this.comment = comment;
	}

	@Override
	public void run()
	{
		layout.activity.dismissLoading();

		// A null response, as GradeAddTask passes when the request throws, or a missing result
		// only dismisses the loading indicator and shows no message.
		if (response != null && response.result != null)
		{
			if (!response.result.success)
			{
				ToastUtil.show(response.result.msg);
			}
			else
			{
				PostCommentsAndReplies replies = new PostCommentsAndReplies();
				replies.content = comment;
				replies.srcName = layout.commentService.getCurrentUser().srcName;
				replies.srcUserId = layout.commentService.getUserId();
				// The server's gradeId becomes the entry id, which GradeDeleteTask later sends
				// when this comment is deleted.
				replies.id = response.gradeId;
				layout.addComment(replies);
			}
		}
	}
}
