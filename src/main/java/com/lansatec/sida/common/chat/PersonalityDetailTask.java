package com.lansatec.sida.common.chat;

import com.lansatec.sida.common.webservice.bean.request.PersonalityDetailRequest;
import com.lansatec.sida.common.webservice.bean.response.PersonalityDetailResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

/**
 * Fetches the profile of the user side of the chat, whichever side this device is, and posts the
 * result to the UI thread. On failure the history still loads, without the profile.
 */
class PersonalityDetailTask implements Runnable {
	final MessageFragment fragment;

	PersonalityDetailTask(MessageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		PersonalityDetailRequest request = new PersonalityDetailRequest();
		if (fragment.isUser)
			request.userId = fragment.srcUserId;
		else
			request.userId = fragment.targetUserId;
		PersonalityDetailResponse response;
		try {
			response = WebManager.getInstance(fragment.getHostContext()).userInterface.personalityDetail(request.getMap());
			fragment.runOnUiThread(new PersonalityResultTask(this, response));
		} catch (Exception e) {
			e.printStackTrace();
			fragment.loadCurrentPage();
		}
	}
}
