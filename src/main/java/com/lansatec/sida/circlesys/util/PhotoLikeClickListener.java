/*
 * On click, passes the post id with "fc_pic" to com.umeng.a.b_2.a and opens the post's sub-page
 * through ActionService from JApplication.
 */
package com.lansatec.sida.circlesys.util;

import android.view.View;

import com.lansatec.sida.common.service.ActionService;
import com.lansatec.sida.framework.core.JApplication;

import java.util.HashMap;

class PhotoLikeClickListener implements View.OnClickListener {
	final CirclePhotoBaseHelper helper;
	
	PhotoLikeClickListener(CirclePhotoBaseHelper helper){
		this.helper=helper;
	}

	@Override
	public void onClick(View v) {
        // Only posts of type 0 respond; for any other type the click does nothing.
        if (helper.post.type == 0) {
			ActionService actionService = (ActionService) JApplication.getInstance().getService(
					ActionService.class);
            HashMap<String,String> map = new HashMap<String, String>();
            map.put("_id", "" + helper.post.id);
            com.umeng.a.b_2.a(helper.activity, "fc_pic", map);
			actionService.openSubPage(helper.activity, helper.post.id);
		}
	}
}
