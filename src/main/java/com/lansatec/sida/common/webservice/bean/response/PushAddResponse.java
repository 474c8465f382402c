package com.lansatec.sida.common.webservice.bean.response;

/**
 * 提交离线推送
 * 
 */
public class PushAddResponse extends BaseResponse {
	// 使用BaseResponse
}
