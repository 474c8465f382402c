/*
 * Asks the server whether the user has new friends or new contacts. On a successful reply it
 * stores both flags on the tab and shows them on the tab badge and on the mine fragment.
 */
package com.lansatec.sida.mainsys;

import com.lansatec.sida.common.webservice.bean.request.FriendTipRequest;
import com.lansatec.sida.common.webservice.bean.response.FriendTipResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.minesys.fragment.MineFragment;

class FriendTipTask implements Runnable {
	final MineTab	mineTab;

	FriendTipTask(MineTab mineTab) {
		this.mineTab = mineTab;
	}

	@Override
	public void run() {
		FriendTipResponse tipResponse = null;
		try {
			FriendTipRequest request = new FriendTipRequest();
			request.userId = mineTab.userService.getUserId();
			tipResponse = WebManager.getInstance(mineTab.activity).friendInterface.friendNewTip(request.getMap());
		} catch (Exception e) {
			Logger.logException(e);
		}

		// A thrown request, a null reply or an unsuccessful result leaves the flags and the badge
		// as they were.
		if (null != tipResponse && null != tipResponse.result && tipResponse.result.success) {
			mineTab.hasNewFriend = tipResponse.isNew;
			mineTab.hasNewContact = tipResponse.isContactNew;
			// The badge shows if either flag is set, e.g. isNew false and isContactNew true gives
			// a visible badge.
			mineTab.setNotiVisible(tipResponse.isNew || tipResponse.isContactNew);
			MineFragment mf = (MineFragment) mineTab.getFragment();
			mf.setNotificationVisible(tipResponse.isNew, tipResponse.isContactNew);
		}
	}
}
