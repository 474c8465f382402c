/*
 * Countdown timer that writes the remaining time into a TextView and, when built from a
 * Conversation, mirrors the remaining seconds back into it.
 */
package com.lansatec.sida.common.image;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.lansatec.sida.common.webservice.bean.Conversation;

public class ConversationCountdown extends CountDownTimer {

	private TextView timeView;
	private long remainingMillis;
	public Conversation conversation;

	public ConversationCountdown(long millisInFuture, int countDownInterval, TextView timeView) {
		super(millisInFuture, countDownInterval);
		this.timeView = timeView;
	}
	
	public ConversationCountdown(Conversation conversation, int countDownInterval, TextView timeView) {
		// countdown is in seconds, e.g. 90 becomes 90000 ms.
		super(conversation.countdown * 1000L, countDownInterval);
		this.conversation = conversation;
		this.timeView = timeView;
	}

	public long getRemainingMillis() {
		return remainingMillis;
	}

	@Override
	public void onTick(long remainingTime) {
		remainingMillis = remainingTime;
		
		if (conversation != null) {
			// Stores whole remaining seconds back on the conversation after each tick.
			conversation.countdown = remainingTime / 1000;
		}
		if (remainingTime > 0) {
			// For example, 125000 ms shows 还剩 (remaining) 02:05.
			timeView.setText("还剩" + TimeFormatter.formatDuration(remainingTime / 1000));
		}
	}

	@Override
	public void onFinish() {
		// Shows 服务结束 (service ended).
		timeView.setText("服务结束");
	}
}
