/*
 * Reply to sending a message, holding createTime and the remaining countDown, both as long.
 */
package com.lansatec.sida.common.webservice.bean.response;

public class MessageSendResponse extends BaseResponse {

	public long createTime;

	// 自己和设计沟通免费消息的剩余回复数（如果UserId是设计师，则表示UserId可以和设计师之间可以回复的消息数）。
	public long countDown;
}
