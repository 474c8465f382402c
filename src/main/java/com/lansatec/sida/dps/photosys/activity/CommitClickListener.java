/*
 * Hands each click straight to the activity's commit and keeps no state of its own.
 */
package com.lansatec.sida.dps.photosys.activity;

import android.view.View;

/**
 * The title bar's publish button.
 */
class CommitClickListener implements View.OnClickListener {
	private final UploadPhotoActivity activity;

	CommitClickListener(UploadPhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.commit();
	}
}
