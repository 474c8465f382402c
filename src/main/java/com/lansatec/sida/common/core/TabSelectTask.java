/*
 * Runnable whose run only calls e on the activity's feedbackAgent.
 */
package com.lansatec.sida.common.core;

class TabSelectTask implements Runnable {

	final BaseSettingActivity activity;

	TabSelectTask(BaseSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.feedbackAgent.e();

	}
}
