/*
 * Adds user id, designer id and type to the inherited paging fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class MessageListRequest extends BaseListRequest {
	/**
	 * 我和哪个用户的消息
	 * */
	public int userId;
	public int designerId;

	public int type;
}
