/*
 * Runs on the thread started by LoginCallback: it reloads the designer detail, stores the designer
 * on the activity and posts FollowButtonUpdater2 to the UI thread.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.DesignerDetailResponse;

class DesignerFetchTask implements Runnable {
	DesignerFetchTask(LoginCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		DesignerDetailResponse response = callback.clickListener.activity.fetchDesignerDetail();
		// A null reply only hides the loading indicator.
		if (response == null) {
			callback.clickListener.activity.hideLoading();
			return;
		}
		callback.clickListener.activity.designer = response.designer;
		callback.clickListener.activity.runOnUiThread(new FollowButtonUpdater2(this));
	}

	final LoginCallback callback;
}
