/*
 * Handles a message-tab titlebar action by calling onTabActivated on that tab's fragment, which it
 * casts to BaseMainFragment.
 */
package com.lansatec.sida.mainsys;

import android.view.View;

import com.lansatec.sida.common.core.BaseMainFragment;
import com.lansatec.sida.framework.widget.JTitlebar;

class FragmentBackListener implements JTitlebar.OnActionListener {
	final MessageTab tab;
	FragmentBackListener(final MessageTab tab) {
		super();
		this.tab = tab;
	}
	
	@Override
	public void onAction(View v) {
		((BaseMainFragment)tab.getFragment()).onTabActivated();
	}
}
