/*
 * Records a mine_history event, then opens the current user's profile through UserService from the
 * host activity. The user comes from the fragment's UserService2, which is set in
 * onActivityCreated.
 */
package com.lansatec.sida.minesys.fragment;

import android.view.View;

import com.lansatec.sida.common.service.UserService;
import com.lansatec.sida.framework.core.JApplication;
import com.umeng.analytics.MobclickAgent;

class MineHistoryClickListener implements View.OnClickListener {
	final MineFragment fragment;

	MineHistoryClickListener(MineFragment p) {
		fragment = p;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(fragment.getActivity(), "mine_history");
		UserService service = (UserService) JApplication.c().a(UserService.class);
		service.openUserProfile(fragment.getHostActivity(), fragment.userService.getUser());
	}
}
