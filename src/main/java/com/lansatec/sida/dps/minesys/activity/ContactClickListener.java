/*
 * Click listener that asks the designer service to contact the designer whose id the home-page
 * activity holds.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.view.View;

class ContactClickListener implements View.OnClickListener {
	ContactClickListener(DpsHomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.designerService.contactDesigner(activity, true, activity.designerId);
	}

	final DpsHomePageActivity activity;
}
