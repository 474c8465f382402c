package com.lansatec.sida.common.webservice.bean.response;

/**
 * 删除关系
 * 
 */
public class FriendApplyResponse extends BaseResponse {
	// 使用BaseResponse
}
