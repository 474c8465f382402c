package com.lansatec.sida.circlesys.widget;

import android.view.View;

import com.lansatec.sida.common.webservice.bean.PostCommentsAndReplies;

/**
 * A tap on a comment row opens the comment screen as a reply to the comment's author. A tap that
 * LinkTouchMovement gave to a name span (row tagged 100) opens only that user's profile.
 */
class CommentClickListener implements View.OnClickListener {
	final CirclePhotoCommentLayout layout;
	final PostCommentsAndReplies comment;

	CommentClickListener(CirclePhotoCommentLayout layout, PostCommentsAndReplies comment) {
		super();
		this.layout = layout;
		this.comment = comment;
	}

	@Override
	public void onClick(View view) {
		if (Integer.valueOf(100).equals(view.getTag())) {
			return;
		}
		layout.sendComment(comment.srcName, comment.srcUserId, false, 1);
	}
}
