/*
 * Opens a confirmation dialog when a comment's text view is long-pressed. The dialog builder is
 * handed to a confirm listener that deletes the comment and to a cancel listener that only closes
 * the dialog.
 */
package com.lansatec.sida.circlesys.widget;

import android.view.View;
import android.widget.TextView;

import com.lansatec.sida.common.webservice.bean.PostCommentsAndReplies;

import dialog.material.alert.AlertDialogBuilder;

class CommentLongClickListener implements View.OnLongClickListener
{

	final CirclePhotoCommentLayout layout;

	final PostCommentsAndReplies replies;

	final TextView view;

	CommentLongClickListener(CirclePhotoCommentLayout layout, PostCommentsAndReplies replies, TextView view)
	{
		this.layout = layout;
		this.replies = replies;
		this.view = view;
	}

	@Override
	public boolean onLongClick(View v)
	{
		// The builder is passed to both button listeners so each one can dismiss the dialog it
		// belongs to.
		final AlertDialogBuilder builder = new AlertDialogBuilder(layout.activity);
		builder.setTitle("提示").setMessage("确认删除该评论？").setPositiveButton("确定", new DialogConfirmListener(this, builder))
				.setNegativeButton("取消", new DialogCancelListener(this, builder)).show();
		// Returning true marks the long press as consumed.
		return true;
	}
}
