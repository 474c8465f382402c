/*
 * Reloads the message tab's conversation list when a chat message arrives, as a Runnable run by
 * whichever thread it is handed to.
 */
package com.lansatec.sida.mainsys;

import com.lansatec.sida.common.chat.ConversationFragment;
import com.lansatec.sida.common.core.BaseTab;
import com.lansatec.sida.common.webservice.bean.ChatMessage;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.msgsys.MsgFragment;

class ChatMessageDispatchTask implements Runnable {
	final MainActivity	activity;
	final ChatMessage	message;

	ChatMessageDispatchTask(MainActivity activity, ChatMessage message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void run() {
		// Takes the tab at index 1 of the activity's list and treats its fragment as a
		// MsgFragment; a null fragment or a null conversation fragment makes the run a no-op.
		BaseTab tabBase = activity.fragments.get(1);
		MsgFragment msgFragment1 = (MsgFragment) tabBase.getFragment();
		if (null != msgFragment1) {
			try {
				ConversationFragment convFrag = msgFragment1.getConversationFragment();
				if (null != convFrag) {
					// Only the message's recordType is passed on to the reload.
					convFrag.loadConversations(message.recordType);
				}
			} catch (Exception e) {
				Logger.logException(e);
			}
		}
	}
}
