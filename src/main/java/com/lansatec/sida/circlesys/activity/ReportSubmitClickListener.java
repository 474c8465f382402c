/*
 * Each click of the report action starts a fresh ReportSubmitTask on a new thread, passing this
 * listener so the task can reach the activity.
 */
package com.lansatec.sida.circlesys.activity;

import android.view.View;

class ReportSubmitClickListener implements View.OnClickListener {

	final ReportAddActivity activity;
	
	ReportSubmitClickListener(ReportAddActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		new Thread(new ReportSubmitTask(this)).start();
	}

}
