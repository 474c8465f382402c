package com.lansatec.sida.common.webservice.bean.response;

/**
 * 将ishot 设置成0
 * 
 */
public class FriendReadUpdateResponse extends BaseResponse {
	// 使用BaseResponse
}
