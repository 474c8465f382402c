package com.lansatec.sida.common.webservice.bean.response;

/**
 * 编辑方案
 * 
 */
public class DesignerPostUpdateResponse extends BaseResponse {
	// 使用BaseResponse
}
