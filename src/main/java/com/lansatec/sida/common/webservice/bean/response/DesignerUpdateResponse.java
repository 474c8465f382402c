package com.lansatec.sida.common.webservice.bean.response;

/**
 * 编辑资料
 * 
 */
public class DesignerUpdateResponse extends BaseResponse {
	// 使用BaseResponse
}
