/*
 * Finishes the startup activity, which it reaches through the callback, navigator, delay and task
 * chain. StartupLoginCallback posts it 1000 ms after a successful designer login.
 */
package com.lansatec.sida.mainsys;

class StartupFinishRunnable implements Runnable {
	final StartupLoginCallback callback;
	StartupFinishRunnable(final StartupLoginCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void run() {
		callback.parent.parent.task.activity.finish();
	}
}
