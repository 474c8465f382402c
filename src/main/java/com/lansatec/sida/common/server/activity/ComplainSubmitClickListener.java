/*
 * Click handler that forwards each click to ComplainActivity.submitComplaint and holds only the
 * activity reference.
 */
package com.lansatec.sida.common.server.activity;

import android.view.View;

class ComplainSubmitClickListener implements View.OnClickListener {

	final ComplainActivity activity;
	
	ComplainSubmitClickListener(ComplainActivity activity) {
		this.activity = activity; 
	}
	
	@Override
	public void onClick(View v) {
		activity.submitComplaint();
	}

}
