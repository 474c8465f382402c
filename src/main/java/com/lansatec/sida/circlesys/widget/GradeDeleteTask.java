/*
 * Asks the grade web interface to delete a comment for the current user, identifying it by the
 * entry's id. It then passes the response, the entry and its view to the layout's onGradeDeleted.
 */
package com.lansatec.sida.circlesys.widget;

import android.widget.TextView;

import com.lansatec.sida.common.webservice.bean.PostCommentsAndReplies;
import com.lansatec.sida.common.webservice.bean.request.GradeDeleteRequest;
import com.lansatec.sida.common.webservice.bean.response.GradeDeleteResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class GradeDeleteTask implements Runnable
{
	final CirclePhotoCommentLayout layout;

	final PostCommentsAndReplies replies;

	final TextView view;

	GradeDeleteTask(CirclePhotoCommentLayout layout, PostCommentsAndReplies replies, TextView view)
	{
		this.layout = layout;
		this.replies = replies;
		this.view = view;
	}

	@Override
	public void run()
	{
		// Stays null when the request throws, so onGradeDeleted is still called; the exception is
		// only logged and nothing is retried.
		GradeDeleteResponse response = null;
		try
		{
			GradeDeleteRequest request = new GradeDeleteRequest();
			request.userId = layout.commentService.getUserId();
			request.id = replies.id;
			request.status = 2;
			// The request goes out as the map built by getMap, whereas GradeAddTask sends its
			// request object directly.
			response = WebManager.getInstance(layout.activity).gradeInterface.gradeDelete(request.getMap());
		}
		catch (Exception e)
		{
			Logger.logException(e);
		}

		layout.onGradeDeleted(response, replies, view);
	}
}
