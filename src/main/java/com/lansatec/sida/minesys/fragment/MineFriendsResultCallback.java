/*
 * Copies the two flags from the friends page result back into MineFragment, then updates both the
 * fragment's badge and the MINE tab's notification.
 */
package com.lansatec.sida.minesys.fragment;

import android.view.View;

import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.util.Callback2;
import com.lansatec.sida.mainsys.MineTab;

class MineFriendsResultCallback implements Callback2 {
	final MineFriendsClickListener parent;

	MineFriendsResultCallback(MineFriendsClickListener p) {
		parent = p;
	}

	@Override
	public void onResult(Object data) {
		// data holds {hasNew, hasPhone}
		boolean[] arr = (boolean[]) data;
		// The array needs at least two elements. For example, {false, true} sets hasNew false and
		// hasPhone true, and the OR keeps the badge visible.
		parent.fragment.hasNew = arr[0];
		parent.fragment.hasPhone = arr[1];
		parent.fragment.mIvNotificationIcon.setVisibility((parent.fragment.hasNew || parent.fragment.hasPhone) ? View.VISIBLE : View.GONE);
		((MineTab) JApplication.c().a("MINE")).setNotiVisible(parent.fragment.hasNew || parent.fragment.hasPhone);
	}
}
