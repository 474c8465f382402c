/*
 * When the user header row is tapped, records a mine_head analytics event and then opens the user
 * edit page through UserService from the fragment's host activity.
 */
package com.lansatec.sida.minesys.fragment;

import android.view.View;

import com.lansatec.sida.common.service.UserService;
import com.lansatec.sida.framework.core.JApplication;
import com.umeng.analytics.MobclickAgent;

class MineHeadClickListener implements View.OnClickListener {
	final MineFragment fragment;

	MineHeadClickListener(MineFragment p) {
		this.fragment = p;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(fragment.getActivity(), "mine_head");
		UserService service = (UserService) JApplication.c().a(UserService.class);
		service.openEdit(fragment.getHostActivity());
	}
}
