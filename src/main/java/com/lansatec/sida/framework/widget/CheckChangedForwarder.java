/*
 * Wraps a caller's RadioGroup check listener for the title bar's segmented control and passes each
 * check change to it unchanged.
 */
package com.lansatec.sida.framework.widget;

import android.widget.RadioGroup;

class CheckChangedForwarder implements RadioGroup.OnCheckedChangeListener {
	final JTitlebar titlebar;
	final RadioGroup.OnCheckedChangeListener listener;

	CheckChangedForwarder(JTitlebar titlebar, RadioGroup.OnCheckedChangeListener listener) {
		this.titlebar = titlebar;
		this.listener = listener;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId){
		listener.onCheckedChanged(group, checkedId);
	}
}
