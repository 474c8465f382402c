/*
 * On click, calls sendComment(null, 0, true, 1) on the articles helper's mVgFriendPhotosComment,
 * with no tracking call, unlike PhotoCommentClickListener.
 */
package com.lansatec.sida.circlesys.util;

import android.view.View;

class OpenCommentClickListener implements View.OnClickListener{
	final CircleArticlesHelper helper;
	
	OpenCommentClickListener(CircleArticlesHelper helper){
		this.helper=helper;
	}

	@Override
	public void onClick(View v) {
		 helper. mVgFriendPhotosComment
		 .sendComment(null, 0, true, 1);
	}
}
