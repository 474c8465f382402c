/*
 * Opens UpdateInfoActivity for a result through the activity's result helper, registering
 * EditInfoCallback to receive the outcome.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.content.Intent;
import android.view.View;

class EditInfoClickListener implements View.OnClickListener {
	EditInfoClickListener(DpsHomePageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.getResultHelper().startForResult(activity,
			 new Intent(activity, UpdateInfoActivity.class),
			 new EditInfoCallback(this));
	}

	final DpsHomePageActivity activity;
}
