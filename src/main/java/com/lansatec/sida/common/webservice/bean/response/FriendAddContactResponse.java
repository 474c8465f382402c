package com.lansatec.sida.common.webservice.bean.response;

/**
 * 添加通讯录好友
 * 
 */
public class FriendAddContactResponse extends BaseResponse {
	// 使用BaseResponse
}
