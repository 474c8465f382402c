/*
 * Runs on the UI thread after the profile request. It turns the profile into a type 3 ChatMessage
 * card and then starts the history load.
 */
package com.lansatec.sida.common.chat;

import com.lansatec.sida.common.webservice.PersonalityP;
import com.lansatec.sida.common.webservice.bean.ChatMessage;
import com.lansatec.sida.common.webservice.bean.Personality;
import com.lansatec.sida.common.webservice.bean.response.PersonalityDetailResponse;

class PersonalityResultTask implements Runnable {
	final PersonalityDetailTask task;
	final PersonalityDetailResponse response;

	PersonalityResultTask(PersonalityDetailTask task, PersonalityDetailResponse response) {
		this.task = task;
		this.response = response;
	}

	@Override
	public void run() {
		PersonalityP p = response.personality;
		// With no profile in the response, no card is added, and history still loads.
		if (p != null) {
			Personality per = p.personality;
			ChatMessage cm = new ChatMessage();
			cm.srcUserId = response.userId;
			cm.bight = per.curveType;
			cm.color = per.color;
			cm.occasion = per.occasion;
			cm.price = per.money;
			cm.sex = per.sex;
			cm.style = per.dressStyle;
			// Type 3 marks this entry as a profile card rather than a chat message.
			cm.type = 3;
			// The card is added before any history page, so non-scroll pages are appended after
			// it.
			task.fragment.messages.add(cm);
		}
		task.fragment.loadCurrentPage();
	}
}
