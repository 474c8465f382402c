package com.lansatec.sida.common.webservice.bean.response;

/** 好友是否已关注---》Res */
public class FriendJudgeResponse extends BaseResponse {
	/** true：已经关注；false：未关注 */
	public boolean followed;

}
