package com.lansatec.sida.common.webservice.bean.response;

/**
 * 删除方案
 * 
 */
public class DesignerPostDeleteResponse extends BaseResponse {
	// 使用BaseResponse
}
