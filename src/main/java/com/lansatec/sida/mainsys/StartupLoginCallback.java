package com.lansatec.sida.mainsys;

import android.content.Intent;

import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.util.Callback2;

class StartupLoginCallback implements Callback2<Boolean> {
	final StartupNavigator parent;
	StartupLoginCallback(final StartupNavigator navigator) {
		this.parent = navigator;
	}
	
	@Override
	public void onResult(Boolean result) {
		// On success the splash finishes after 1000 ms; on failure the user main screen opens
		// instead and the splash finishes at once.
		if (result && result.booleanValue()) {
			parent.parent.task.activity.handler.postDelayed(new StartupFinishRunnable(this), 1000);
		} else {
			JApplication.getInstance().launchActivity(parent.parent.task.activity, new Intent(parent.parent.task.activity, MainActivity.class));
			parent.parent.task.activity.finish();
		}
	}
}
