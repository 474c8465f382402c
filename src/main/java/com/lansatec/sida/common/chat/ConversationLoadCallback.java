package com.lansatec.sida.common.chat;

import com.lansatec.sida.common.service.ListController;
import com.lansatec.sida.common.webservice.bean.request.BaseListRequest;
import com.lansatec.sida.common.webservice.bean.response.BaseListResponse;
import com.lansatec.sida.common.webservice.bean.response.ConversationListResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

/**
 * Loads one page of conversations through the web interface and hands it to the fragment.
 */
class ConversationLoadCallback implements ListController.DataLoader {
	final ConversationFragment fragment;

	ConversationLoadCallback(ConversationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public BaseListResponse requestData(BaseListRequest request) {
		return WebManager.getInstance(fragment.getActivity()).messageInterface.getConversation(request.getMap());
	}

	@Override
	public void onDataLoaded(BaseListResponse response, boolean loadMore) {
		ConversationListResponse list = (ConversationListResponse) response;
		if (list.result.success) {
			// Conversations are saved only when the reply is non-empty, so an empty reply leaves
			// the stored ones alone. The list is extended with the reply on load-more, or
			// replaced with it otherwise; the reply may be empty or null.
			if (null != list.messages && list.messages.size() != 0) {
				ChatDataManager.getInstance().saveConversations(list.messages, fragment.type);
			}
			fragment.updateList(list.messages, loadMore);
		} else {
			// On failure the current list is passed back unchanged.
			fragment.updateList(fragment.conversations, false);
		}
	}
}
