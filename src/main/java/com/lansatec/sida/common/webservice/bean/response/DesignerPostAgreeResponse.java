package com.lansatec.sida.common.webservice.bean.response;

/**
 * 方案有用/无用标记
 * 
 */
public class DesignerPostAgreeResponse extends BaseResponse {
	// 使用BaseResponse
}
