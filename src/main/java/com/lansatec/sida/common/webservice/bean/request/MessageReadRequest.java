/*
 * Carries source and target user ids plus an order id string.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class MessageReadRequest extends BaseRequest {
	public int srcUserId;
	public int tgtUserId;
	/**
	 * 通知聊天记录已读
	 * */
	public String orderId;
}
