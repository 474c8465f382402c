/*
 * Receives the result of the comment action started by sendComment. On success it either starts
 * grading or adds a reply through the owning layout.
 */
package com.lansatec.sida.circlesys.widget;

import com.lansatec.sida.common.service.ActionService;
import com.lansatec.sida.common.webservice.bean.Post;

class CommentAddCallback extends ActionService.ResultCallback {
	final CirclePhotoCommentLayout layout;
	final boolean adding;
	final String text;
	final int type;

	CommentAddCallback(CirclePhotoCommentLayout layout2, boolean hide, String sb,
			int position) {
		super();
		this.layout = layout2;
		this.adding = hide;
		this.text = sb;
		this.type = position;
	}

	@Override
	public void onResult(ActionService.ActionResult r) {
		super.onResult(r);
		if (r.success) {
			Post data = layout.post;
			// The flag that came from hideTarget, together with post type 0, selects grading with
			// the returned message; any other success adds a reply.
			if (this.adding && data.type == 0) {
				this.layout.startCommentAsync(data.id, r.message);
			} else {
				this.layout.addCommentAsync(r.message, text,
						type, this.adding);
			}
		}
	}
}
