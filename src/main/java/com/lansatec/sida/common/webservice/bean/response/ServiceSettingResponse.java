package com.lansatec.sida.common.webservice.bean.response;

/**
 * 开关每个类别服务
 * 
 */
public class ServiceSettingResponse extends BaseResponse {
	// 使用BaseResponse
}
