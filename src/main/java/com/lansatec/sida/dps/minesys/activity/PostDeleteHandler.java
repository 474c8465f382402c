/*
 * Receives delete results posted by PostDeleteTask, which packs the response under "response" and
 * the post under "post". On success it removes that post from the activity's list and redraws the
 * rows without refresh.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.os.Handler;
import android.os.Message;

import com.lansatec.sida.common.webservice.bean.DesignerPost;
import com.lansatec.sida.common.webservice.bean.Result;
import com.lansatec.sida.common.webservice.bean.response.DesignerPostDeleteResponse;

import java.util.Map;

class PostDeleteHandler extends Handler {
	PostDeleteHandler(WorkDetailsActivity activity) {
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		Map<String, Object> map = (Map<String, Object>) msg.obj;
		DesignerPostDeleteResponse response = (DesignerPostDeleteResponse) map
				.get("response");
		DesignerPost post = (DesignerPost) map.get("post");

		// The handler expects a non-null response and result in every message.
		Result result = response.result;
		// isDirty is set once any delete succeeds; a failed delete leaves it as is.
		if (result.success) {
			activity.isDirty = true;
			activity.posts.remove(post);
			activity.showPostRows(activity.posts, false);
		}
	}

	private final WorkDetailsActivity activity;
}
