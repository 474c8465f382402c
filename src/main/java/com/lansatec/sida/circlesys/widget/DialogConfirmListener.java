/*
 * Handles the confirm button of the delete dialog. It picks one of the layout's two delete paths
 * for the long-pressed comment, then closes the dialog.
 */
package com.lansatec.sida.circlesys.widget;

import android.view.View;

import com.lansatec.sida.framework.util.StringUtils;

import dialog.material.alert.AlertDialogBuilder;

class DialogConfirmListener implements View.OnClickListener {

	final CommentLongClickListener owner;

	final AlertDialogBuilder dialog;

	DialogConfirmListener(CommentLongClickListener owner,
			AlertDialogBuilder dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// 删除
		if (owner.layout.post.type == 0) {
			// On a type 0 post, an entry with a non-empty target name goes to deleteComment and
			// one without goes to deleteCommentAsync. Entries built by GradeAddCallback set no
			// target name, so they take the second path.
			if (StringUtils.isNotEmpty(owner.replies.tgtName)) {
				owner.layout.deleteComment(owner.replies, owner.view);
			} else {
				owner.layout.deleteCommentAsync(owner.replies, owner.view);
			}
		} else {
			// Every other post type uses deleteComment, whatever the entry's target.
			owner.layout.deleteComment(owner.replies, owner.view);
		}
		// The dialog is dismissed after the delete call has been made, whichever path was taken.
		dialog.dismiss();
	}
}
