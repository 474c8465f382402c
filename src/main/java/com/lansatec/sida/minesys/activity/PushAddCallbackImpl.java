package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.push.PushDispatcher;

/**
 * Receives the push-registration result and re-posts it to the login activity's UI thread as a
 * PushAddResultTask, so the result handling can touch views.
 */
class PushAddCallbackImpl implements PushDispatcher.PushAddCallback {
	final ChatLoginCallback task;

	PushAddCallbackImpl(ChatLoginCallback t) {
		task = t;
	}

	@Override
	public void callback(final boolean success) {
		task.activity.runOnUiThread(new PushAddResultTask(this, success));
	}
}
