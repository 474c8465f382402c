/*
 * On a tap on the friends row, logs a mine_friend event and builds a MyFriendsActivity intent that
 * carries the fragment's current hasNew and hasPhone flags as boolean extras.
 */
package com.lansatec.sida.minesys.fragment;

import android.content.Intent;
import android.view.View;

import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.minesys.activity.MyFriendsActivity;
import com.umeng.analytics.MobclickAgent;

class MineFriendsClickListener implements View.OnClickListener {
	final MineFragment fragment;

	MineFriendsClickListener(MineFragment p) {
		fragment = p;
	}

	@Override
	public void onClick(View v) {
		MobclickAgent.onEvent(fragment.getActivity(), "mine_friend");
		Intent intent = new Intent(fragment.getActivity(), MyFriendsActivity.class);
		intent.putExtra("hasNew", fragment.hasNew);
		intent.putExtra("hasPhone", fragment.hasPhone);
		// The intent goes to JApplication.c().a together with a MineFriendsResultCallback, which
		// writes the new flag values back.
		JApplication.c().a(fragment.getActivity(), intent, new MineFriendsResultCallback(this));
	}
}
