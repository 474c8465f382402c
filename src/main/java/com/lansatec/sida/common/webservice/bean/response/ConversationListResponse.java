/*
 * Paged list of conversations, with paging state inherited from BaseListResponse.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Conversation;

import java.util.List;

public class ConversationListResponse extends BaseListResponse {

	/**
	 * 所有私信
	 */
	public List<Conversation> messages;
	
}
