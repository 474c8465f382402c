/*
 * Sends a new comment on a post to the grade web interface for the current user. The response, or
 * null, goes to the layout's onGradeAdded together with the comment text.
 */
package com.lansatec.sida.circlesys.widget;

import com.lansatec.sida.common.webservice.bean.request.GradeAddRequest;
import com.lansatec.sida.common.webservice.bean.response.GradeAddResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class GradeAddTask implements Runnable
{

	final CirclePhotoCommentLayout layout;

	final int postId;

	final String comment;

	GradeAddTask(CirclePhotoCommentLayout layout, int postId, String comment)
	{
		this.layout = layout;
		this.postId = postId;
		this.comment = comment;
	}

	@Override
	public void run()
	{
		// Starts as null so that onGradeAdded is still called when building or sending the request
		// throws; the exception is only logged.
		GradeAddResponse response = null;
		try
		{
			GradeAddRequest request = new GradeAddRequest();
			request.userId = layout.commentService.getUserId();
			request.postId = postId;
			request.comment = comment;
			response = WebManager.getInstance(layout.activity).gradeInterface.gradeAdd(request);
		}
		catch (Exception e)
		{
			Logger.logException(e);
		}
		// The comment text is passed along because GradeAddCallback uses it as the content of the
		// entry it displays.
		layout.onGradeAdded(response, comment);
	}

}
