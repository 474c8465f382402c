/*
 * UI-thread job that installs the home titlebar's action image and click listener when visible is
 * true; false leaves the titlebar as it was built.
 */
package com.lansatec.sida.mainsys;

import com.lansatec.sida.R;

class TitlebarUpdateTask implements Runnable {
	final HomeTab	owner;
	final boolean	visible;

	TitlebarUpdateTask(HomeTab tab, boolean visible) {
		this.owner = tab;
		this.visible = visible;
	}

	@Override
	public void run() {
		if (visible) {
			owner.titlebar2.setActionImage(R.drawable.homesys_title_icon_changtodps, new TitlebarClickListener(this));
		}
	}
}
