/*
 * Carries a sender id, a target id, a type code, an order id and content text, plus the width,
 * height and length integers used for pictures.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class MessageSendRequest extends BaseRequest {
	public int srcUserId;
	// 单聊时记录接收者id,群聊时记录所在房间id
	public int tgtUserId;
	// 1:文字2:图片3:位置
	public int type;
	public String orderId;
	public String content;
	
	// for pic
	public int width;
	public int height;
	public int length;
}
