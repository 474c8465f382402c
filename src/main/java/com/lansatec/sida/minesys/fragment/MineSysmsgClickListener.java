/*
 * Records a sys_msg_list_title event and starts SysmsgActivity from the host activity.
 * MineFragment also reaches this path by clicking the row for the SystemMsg navigation target.
 */
package com.lansatec.sida.minesys.fragment;

import android.content.Intent;
import android.view.View;

import com.lansatec.sida.minesys.activity.SysmsgActivity;
import com.umeng.analytics.MobclickAgent;

class MineSysmsgClickListener implements View.OnClickListener {
	final MineFragment fragment;

	MineSysmsgClickListener(MineFragment p) {
		fragment = p;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(fragment.getActivity(), "sys_msg_list_title");
		fragment.startActivity(new Intent(fragment.getHostActivity(), SysmsgActivity.class));
	}
}
