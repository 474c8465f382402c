/*
 * Click handler for the mine tab's settings action: it records an analytics event and then calls
 * openSettings on UserService, which is a different service from the UserService2 used by the
 * tabs.
 */
package com.lansatec.sida.mainsys;

import android.view.View;

import com.lansatec.sida.common.service.UserService;
import com.lansatec.sida.framework.core.JApplication;
import com.umeng.analytics.MobclickAgent;

class SettingsClickListener implements View.OnClickListener {
	final MineTab mineTab;

	SettingsClickListener(MineTab mineTab) {
		this.mineTab = mineTab;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(mineTab.getActivity(), "mine_setting");
		UserService us = JApplication.getInstance().getService(UserService.class);
		us.openSettings(mineTab.getActivity());
	}
}
