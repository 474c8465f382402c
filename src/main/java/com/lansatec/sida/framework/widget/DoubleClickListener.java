/*
 * Detects a double tap on the title bar: a click within 300 ms of the previous one fires the bar's
 * action listener, if one is set.
 */
package com.lansatec.sida.framework.widget;

import android.view.View;

class DoubleClickListener implements View.OnClickListener {
	final JTitlebar titlebar;

	DoubleClickListener(JTitlebar titlebar) {
		this.titlebar = titlebar;
	}

	@Override
	public void onClick(View v) {
		long currentTime = System.currentTimeMillis();

		// Double click
		if (currentTime - titlebar.lastClickTime <= 300) {
			if(titlebar.actionListener != null){
				titlebar.actionListener.onAction(titlebar);
			}
		}

		// This is stored on every click, so a quick third tap also counts as a double tap.
		titlebar.lastClickTime = System.currentTimeMillis();
	}
}
