/*
 * Applies the server's answer to deleting a comment. On success it removes the comment's view,
 * hides the container once it is empty, and drops the entry from the post's list and reply count.
 * On failure it shows the server message.
 */
package com.lansatec.sida.circlesys.widget;

import android.view.View;
import android.widget.TextView;

import com.lansatec.sida.common.webservice.bean.PostCommentsAndReplies;
import com.lansatec.sida.common.webservice.bean.response.GradeDeleteResponse;
import com.lansatec.sida.framework.util.ToastUtil;

class GradeDeleteCallback implements Runnable
{
	final CirclePhotoCommentLayout layout;

	final GradeDeleteResponse response;

	final TextView view;

	final PostCommentsAndReplies replies;

	GradeDeleteCallback(CirclePhotoCommentLayout layout, GradeDeleteResponse response, TextView view,
			PostCommentsAndReplies replies)
	{
		this.layout = layout;
		this.response = response;
		this.view = view;
		this.replies = replies;
	}

	@Override
	public void run()
	{
		layout.activity.dismissLoading();

		// A null response or missing result only dismisses the loading indicator, so the view and
		// the post data stay unchanged.
		if (response != null && response.result != null)
		{
			if (!response.result.success)
			{
				ToastUtil.show(response.result.msg);
			}
			else
			{
				layout.updateMoreButton(false);
				layout.rootView.removeView(view);
				// Once its last child is gone, the container is hidden so no empty comment area
				// remains.
				if (layout.rootView.getChildCount() == 0)
				{
					layout.rootView.setVisibility(View.GONE);
				}

				layout.post.postCommentsAndReplies.remove(replies);
				// The count drops by one even if remove found no matching entry in the list.
				layout.post.postReplyCount--;

				layout.updateMoreButton(false);
			}
		}
	}
}
