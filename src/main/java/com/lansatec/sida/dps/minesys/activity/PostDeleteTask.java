/*
 * Worker task for deleting a post: it calls b() on the dialog and sends the delete request. It
 * then posts the response, together with the listener's post, to the activity's handler as a map.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.os.Message;

import com.lansatec.sida.common.webservice.bean.response.DesignerPostDeleteResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

import java.util.HashMap;
import java.util.Map;

class PostDeleteTask implements Runnable {
	PostDeleteTask(PostDeleteClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public void run() {
		clickListener.dialog.b();
		DesignerPostDeleteResponse response = null;
		try {
			response = WebManager
					.getInstance(clickListener.listener.activity)
					.designerPostInterface
					.DesignerPostDelete(clickListener.request.getMap());
		} catch (Exception e) {
			// After an exception it returns without posting, so the list stays as it was.
			return;
		}
		Message msg = clickListener.listener.activity.handler.obtainMessage();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("response", response);
		map.put("post", clickListener.listener.post);
		msg.obj = map;
		clickListener.listener.activity.handler.sendMessage(msg);
	}
	
	private final PostDeleteClickListener clickListener;
}
