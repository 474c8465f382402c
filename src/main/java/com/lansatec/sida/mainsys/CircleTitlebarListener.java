/*
 * Handles the circle titlebar's action by calling onTabActivated on the tab's current fragment.
 * The fragment must be a BaseMainFragment for the cast to succeed.
 */
package com.lansatec.sida.mainsys;

import android.view.View;

import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.framework.widget.JTitlebar;

class CircleTitlebarListener implements JTitlebar.OnActionListener {
	final CircleTab tab;
	CircleTitlebarListener(final CircleTab tab) {
		this.tab = tab;
	}
	
	@Override
	public void onAction(View v) {
		((BaseMainFragment)tab.getFragment()).onTabActivated();
	}
}
