/*
 * Click handler for the home titlebar action that sets the designer service online for this
 * activity and ignores the outcome.
 */
package com.lansatec.sida.mainsys;

import android.view.View;

class TitlebarClickListener implements View.OnClickListener {
	final TitlebarUpdateTask task;

	TitlebarClickListener(TitlebarUpdateTask task) {
		this.task = task;
	}

	@Override
	public void onClick(View v) {
		task.owner.homeService.setOnlineState(task.owner.activity2, true, new IgnoreResultCallback(this));
	}
}
