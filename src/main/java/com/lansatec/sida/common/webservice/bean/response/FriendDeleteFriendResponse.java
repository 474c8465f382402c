package com.lansatec.sida.common.webservice.bean.response;

/**
 * 删除关注的设计师
 * 
 */
public class FriendDeleteFriendResponse extends BaseResponse {
	// 使用BaseResponse
}
