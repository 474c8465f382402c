package com.lansatec.sida.mainsys;

import com.lansatec.sida.framework.util.Callback2;

class StartupLoginCallback implements Callback2<Boolean> {
	final StartupNavigator parent;
	StartupLoginCallback(final StartupNavigator navigator) {
		this.parent = navigator;
	}
	
	@Override
	public void onResult(Boolean result) {
		// On success the splash finishes after 1000 ms; on failure it finishes at once.
		if (result && result.booleanValue()) {
			parent.parent.task.activity.handler.postDelayed(new StartupFinishRunnable(this), 1000);
		} else {
			parent.parent.task.activity.finish();
		}
	}
}
