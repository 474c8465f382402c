/*
 * Runs on the UI thread after UtilShowTask and schedules StartupNavigator. It uses the time
 * already spent since startTime, so the splash screen stays up for at least 2000 ms in total.
 */
package com.lansatec.sida.mainsys;

import android.os.Handler;

/**
 * 保证启动页至少显示两秒
 *
 */
class StartupDelayRunnable implements Runnable {
	final UtilShowTask task;
	StartupDelayRunnable(final UtilShowTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		task.activity.elapsedTime = System.currentTimeMillis() - task.activity.startTime;
		// The delay is the remainder of 2000 ms. For example, 800 ms elapsed gives a 1200 ms
		// delay, and 2500 ms elapsed gives 0.
		new Handler().postDelayed(new StartupNavigator(this), task.activity.elapsedTime < 2000 ? 2000 - task.activity.elapsedTime : 0);
	}
}
