package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.framework.util.Callback2;

/**
 * Finishes the login screen with a true result once the profile-completion screen reports a
 * Boolean true. Null or false leaves the login screen open.
 */
class PerfectInfoCallback implements Callback2 {

	final PushAddResultTask task;

	PerfectInfoCallback(PushAddResultTask t) {
		task = t;
	}

	@Override
	public void onResult(Object data) {
		if (data != null) {
			if ((Boolean) data) {
				task.task.task.activity.finishWithResult(true);
			}
		}
	}

}
