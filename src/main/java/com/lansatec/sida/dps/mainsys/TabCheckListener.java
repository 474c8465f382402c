/*
 * Switches the message tab's MsgFragment between its pay view for the left segment and its free
 * view for the right segment; any other checked id is ignored.
 */
package com.lansatec.sida.dps.mainsys;

import android.widget.RadioGroup;

import com.lansatec.sida.dps.AppResourceIds;
import com.lansatec.sida.dps.msgsys.fragment.MsgFragment;

class TabCheckListener implements RadioGroup.OnCheckedChangeListener{

	final MessageTab owner;
	TabCheckListener(MessageTab owner){
		this.owner = owner;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == AppResourceIds.IdRes.common_radiobutton_left) {
			((MsgFragment) owner.getFragment()).showPayFragment();
		} else if (checkedId == AppResourceIds.IdRes.common_radiobutton_right) {
			((MsgFragment) owner.getFragment()).showFreeFragment();
		}
	}

}
