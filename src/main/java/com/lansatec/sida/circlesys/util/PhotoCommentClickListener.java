/*
 * On click, passes the post id under "_id" with the "fc_pic_comment" key to com.umeng.a.b_2.a,
 * then makes the same sendComment(null, 0, true, 1) call as OpenCommentClickListener.
 */
package com.lansatec.sida.circlesys.util;

import android.view.View;

import java.util.HashMap;

class PhotoCommentClickListener implements View.OnClickListener {
	final CirclePhotoBaseHelper helper;

	PhotoCommentClickListener(CirclePhotoBaseHelper helper) {
		this.helper = helper;
	}


	@Override
	public void onClick(View v) {
        HashMap<String,String> map = new HashMap<String, String>();
        map.put("_id", "" + helper.post.id);
        com.umeng.a.b_2.a(helper.activity, "fc_pic_comment", map);
		helper.mVgFriendPhotosComment.sendComment(null, 0, true, 1);
	}
}
