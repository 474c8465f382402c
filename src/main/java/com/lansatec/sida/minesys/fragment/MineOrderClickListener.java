/*
 * Records a mine_order event and starts UserOrderListActivity from the host activity. The current
 * user's id from the fragment's UserService2 is passed as the userId extra.
 */
package com.lansatec.sida.minesys.fragment;

import android.content.Intent;
import android.view.View;

import com.lansatec.sida.common.server.activity.UserOrderListActivity;
import com.umeng.analytics.MobclickAgent;

class MineOrderClickListener implements View.OnClickListener {
	final MineFragment fragment;

	MineOrderClickListener(MineFragment p) {
		fragment = p;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(fragment.getActivity(), "mine_order");
		Intent i = new Intent(fragment.getHostActivity(), UserOrderListActivity.class);
		i.putExtra("userId", fragment.userService.getUserId());
		fragment.startActivity(i);
	}
}
