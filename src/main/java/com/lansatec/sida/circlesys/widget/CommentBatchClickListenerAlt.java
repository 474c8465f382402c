/*
 * Click handler attached when the all-comments row is first created. Through ActionService, a type
 * 0 post opens its sub page by post id, and any other type opens the order with that id.
 */
package com.lansatec.sida.circlesys.widget;

import android.view.View;

import com.lansatec.sida.common.service.ActionService;
import com.lansatec.sida.framework.core.JApplication;

class CommentBatchClickListenerAlt implements View.OnClickListener {
	final CirclePhotoCommentLayout layout;

	CommentBatchClickListenerAlt(CirclePhotoCommentLayout layout) {
		super();
		this.layout = layout;
	}

	@Override
	public void onClick(View view) {
		ActionService actionService = JApplication.getInstance().getService(ActionService.class);
		if(layout.post.type == 0){
			actionService.openSubPage(this.layout.activity, layout.post.id);
		}else {
			actionService.openOrder(this.layout.activity, layout.post.id);
		}
	}

}
