/*
 * When the collect row in MineFragment is clicked, records a mine_collect Umeng event and then
 * starts MyCollectActivity from the fragment's activity.
 */
package com.lansatec.sida.minesys.fragment;

import android.content.Intent;
import android.view.View;

import com.lansatec.sida.minesys.activity.MyCollectActivity;
import com.umeng.analytics.MobclickAgent;

class MineCollectClickListener implements View.OnClickListener {
	final MineFragment fragment;

	MineCollectClickListener(MineFragment p) {
		this.fragment = p;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(fragment.getActivity(), "mine_collect");
		fragment.startActivity(new Intent(fragment.getActivity(), MyCollectActivity.class));
	}
}
