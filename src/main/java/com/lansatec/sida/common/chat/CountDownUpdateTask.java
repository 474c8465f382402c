/*
 * Updates the countdown view on the UI thread from a history response: shows the formatted
 * remaining time and starts the ticking when time is left.
 */
package com.lansatec.sida.common.chat;

import android.view.View;

import com.lansatec.sida.common.image.TimeFormatter;
import com.lansatec.sida.common.webservice.bean.response.MessageListResponse;

class CountDownUpdateTask implements Runnable{
	final MessageListTask task;
	final MessageListResponse response;
	
	CountDownUpdateTask(MessageListTask task,MessageListResponse response){
		this.task = task;
		this.response = response;
	}

	@Override
	public void run() {
		if (response.countDown > 0) {
			task.fragment.remainTimeView.setText(TimeFormatter.formatDuration(response.countDown));
			task.fragment.startCountDown();
		} else if (task.page == 1) {
			task.fragment.remainTimeView.setVisibility(View.GONE);
		}
	}
}
