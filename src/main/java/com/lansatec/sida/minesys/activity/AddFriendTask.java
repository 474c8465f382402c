/*
 * Sends a friend application from the signed-in user to the user passed in and hands the response
 * to the activity. Any exception while building or sending the request is logged and reported as a
 * null response, so onAddFriendResult is called once per run and must accept null.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.User;
import com.lansatec.sida.common.webservice.bean.request.FriendApplyRequest;
import com.lansatec.sida.common.webservice.bean.response.FriendApplyResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

// 添加好友
class AddFriendTask implements Runnable {

	final AddFriendActivity activity;
	final User user;

	AddFriendTask(AddFriendActivity a, User u) {
		activity = a;
		user = u;
	}

	@Override
	public void run() {
		FriendApplyResponse resp = null;
		try {
			User me = activity.userService.getUser();
			FriendApplyRequest req = new FriendApplyRequest();
			req.srcId = me.id;
			req.srcName = me.srcName;
			req.tgtId = user.userId;
			req.tgtName = user.srcName;
			// The message is read from the activity's text field when run executes, not when the
			// task is created.
			req.message = activity.mEtMessage.getText().toString();
			resp = WebManager.getInstance(activity).friendInterface
					.friendApply(req);
		} catch (Exception e) {
			Logger.logException(e);
		}
		activity.onAddFriendResult(resp);
	}
}
