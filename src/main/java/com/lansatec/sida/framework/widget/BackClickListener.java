/*
 * Click handler for the title bar's back icon that asks the hosting Activity to handle a back
 * press, and does nothing if the context is not an Activity.
 */
package com.lansatec.sida.framework.widget;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {
	final JTitlebar titlebar;

	BackClickListener(JTitlebar titlebar) {
		this.titlebar = titlebar;
	}

	@Override
	public void onClick(View v) {
		if (titlebar.getContext() instanceof Activity)
			((Activity) titlebar.getContext()).onBackPressed();
	}
}
