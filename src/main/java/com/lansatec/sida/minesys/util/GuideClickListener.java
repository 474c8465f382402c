/*
 * Closes the friend guide overlay when its friend area is tapped and forwards the tap to the
 * fragment's friends action.
 */
package com.lansatec.sida.minesys.util;

import android.view.View;
import android.view.ViewGroup;

import com.lansatec.sida.minesys.fragment.MineFragment;

class GuideClickListener implements View.OnClickListener {

	final ViewGroup group;
	final MineFragment fragment;
	final MineGuideHelper guide;

	GuideClickListener(MineGuideHelper guide, ViewGroup group, MineFragment fragment){
		this.guide = guide;
		this.group = group;
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		// Removal comes first so the overlay is gone before the fragment reacts.
		group.removeView(guide.guideView);
		fragment.clickMyFriends();
	}
}
