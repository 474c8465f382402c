package com.lansatec.sida.mainsys;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler {
	final MessageTab messageTab;

	MessageHandler(MessageTab messageTab) {
		this.messageTab = messageTab;
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.obj must be a Boolean; each tip task sends exactly one per run.
		boolean state = (Boolean) msg.obj;
		messageTab.pendingResults.add(state);
		// Acts when the second result of a fetch arrives: the badge is hidden if both are true. The
		// pair is then cleared for the next fetch.
		if (messageTab.pendingResults.size() == 2) {
			if (messageTab.pendingResults.get(0) && messageTab.pendingResults.get(1)) {
				messageTab.setNotiVisible(false);
			} else {
				messageTab.setNotiVisible(true);
			}
			messageTab.pendingResults.clear();
		}
	}
}
