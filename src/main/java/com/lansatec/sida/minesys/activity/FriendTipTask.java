/*
 * Asks the server whether there are new friend notices or new contact matches for the current
 * user. On a successful result it stores both flags on the activity and posts FriendTipUpdateTask
 * to the UI thread. A failure or an unsuccessful result leaves the icons as they were.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.FriendTipRequest;
import com.lansatec.sida.common.webservice.bean.response.FriendTipResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

// 请求是否有新通知
class FriendTipTask implements Runnable {

	final MyFriendsActivity activity;

	FriendTipTask(MyFriendsActivity a) {
		activity = a;
	}

	@Override
	public void run() {
		FriendTipResponse response = null;
		try {
			FriendTipRequest request = new FriendTipRequest();
			request.userId = activity.mUserService.getUserId();
			response = WebManager.getInstance(activity).friendInterface
					.friendNewTip(request.getMap());
		} catch (Exception e) {
			Logger.logException(e);
		}
		if (response != null) {
			if (response.result != null && response.result.success) {
				// The flags must be set before the update task is posted, because that task reads
				// them from the activity.
				activity.mHasNew = response.isNew;
				activity.mHasPhone = response.isContactNew;
				activity.runOnUiThread(new FriendTipUpdateTask(this));
			}
		}
	}
}
