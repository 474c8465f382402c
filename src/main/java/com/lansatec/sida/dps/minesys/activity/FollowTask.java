/*
 * Worker task that sends either a follow or an unfollow for the detail screen's designer and
 * passes the reply, or null on failure, to handleFollowResponse.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.DesignerFollowRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerFollowResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class FollowTask implements Runnable {
	FollowTask(DpsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		DesignerFollowResponse response = null;
		try {
			DesignerFollowRequest request = new DesignerFollowRequest();
			request.userId = activity.srcUserId;
			request.designerId = activity.designerId;

			// The current flag picks the call: 0 sends designerFollow with the request object, and
			// any other value sends designerDeleteFollow with its map form.
			response = activity.designer.flag == 0 ? WebManager
					.getInstance(activity).designerInterface
					.designerFollow(request) : WebManager
					.getInstance(activity).designerInterface
					.designerDeleteFollow(request.getMap());
		} catch (Exception e) {
			Logger.logException(e);
		}
		activity.handleFollowResponse(response);
	}

	final DpsDetailActivity activity;
}
