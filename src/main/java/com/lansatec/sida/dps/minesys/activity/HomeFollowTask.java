/*
 * Worker task that follows or unfollows the home page's designer for the logged-in user id. It
 * passes the reply, or null after any exception, to showFollowResult.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.DesignerFollowRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerFollowResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class HomeFollowTask implements Runnable {
	HomeFollowTask(DpsHomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		DesignerFollowResponse response = null;
		try {
			DesignerFollowRequest request = new DesignerFollowRequest();
			request.userId = activity.userService.getUserId();
			request.designerId = activity.designerId;

			// As on the detail screen, flag 0 selects designerFollow with the request, and any
			// other flag selects designerDeleteFollow with the request map.
			response = activity.designer.flag == 0 ? WebManager.getInstance(activity).designerInterface
					.designerFollow(request) : WebManager.getInstance(activity).designerInterface
					.designerDeleteFollow(request.getMap());
		} catch (Exception e) {
			Logger.logException(e);
		}
		activity.showFollowResult(response);
	}

	final DpsHomePageActivity activity;
}
