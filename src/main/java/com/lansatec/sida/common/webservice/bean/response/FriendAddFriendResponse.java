package com.lansatec.sida.common.webservice.bean.response;

/**
 * 关注设计师
 * 
 */
public class FriendAddFriendResponse extends BaseResponse {
	// 使用BaseResponse
}
