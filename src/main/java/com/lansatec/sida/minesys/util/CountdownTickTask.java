/*
 * One countdown tick: shows the seconds left, then decrements; from 60 it shows 60 down to 0, then
 * cancels.
 */
package com.lansatec.sida.minesys.util;

class CountdownTickTask implements Runnable {
	final VerCodeHelper.CountdownTask task;
	
	CountdownTickTask(VerCodeHelper.CountdownTask task) {
		this.task = task;
	}
	
	@Override
	public void run() {
		task.helper.mTvGetCode.setText(task.secondsLeft + "s重新发送");
		task.secondsLeft--;
		if (task.secondsLeft < 0) { 
			task.cancel();
			// State must leave Getting first, because refreshGetCodeButton returns early while
			// Getting.
			task.helper.state = VerCodeHelper.GetCodeState.Unready;				
			task.helper.refreshGetCodeButton();
		}
	}
}
