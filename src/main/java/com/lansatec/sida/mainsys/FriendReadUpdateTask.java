/*
 * Tells the server that the current user's friend items of the given type are read, on whatever
 * thread runs this task; the response is dropped and any exception is only logged.
 */
package com.lansatec.sida.mainsys;

import com.lansatec.sida.common.webservice.bean.request.FriendReadUpdateRequest;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class FriendReadUpdateTask implements Runnable {
	final MineTab	mineTab;
	final int		type;

	FriendReadUpdateTask(MineTab mineTab, int type) {
		this.mineTab = mineTab;
		this.type = type;
	}

	@Override
	public void run() {
		try {
			FriendReadUpdateRequest request = new FriendReadUpdateRequest();
			request.userId = mineTab.userService.getUserId();
			request.type = type;
			WebManager.getInstance(mineTab.activity).friendInterface.friendReadUpdate(request);
		} catch (Exception e) {
			Logger.logException(e);
		}
	}
}
