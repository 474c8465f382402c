/*
 * Click listener that loads the designer's services and hands them to ServiceListCallback.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

class ServiceClickListener implements View.OnClickListener {
	ServiceClickListener(DpsHomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.designerService.loadServices(activity, new ServiceListCallback(this));
	}

	final DpsHomePageActivity activity;
}
