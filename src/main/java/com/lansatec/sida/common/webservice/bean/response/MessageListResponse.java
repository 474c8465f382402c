/*
 * Paged chat history between one designer and one user, with each side's id, name, avatar and
 * size, the remaining countDown, and the messages.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.ChatMessage;

import java.util.List;

public class MessageListResponse extends BaseListResponse {

	/** 设计师id */
	public int designerId;

	/** 设计师名称 */
	public String designerName;

	/** 设计师头像 */
	public String designerAvatar;
	/** 用户id */
	public int userId;

	/** 用户名称 */
	public String userName;

	/** 用户头像 */
	public String userAvatar;
	/** 自己和设计沟通免费消息的剩余回复数（如果UserId是设计师，则表示UserId可以和设计师之间可以回复的消息数）。 */
	public int countDown;

	/**
	 * userPicW and userPicH are Strings, unlike the int designer sizes below.
	 */
	public String userPicW;
	public String userPicH;
	public int designerPicW;
	public int designerPicH;

	/**
	 * 所有私信
	 */
	public List<ChatMessage> messages;

}
