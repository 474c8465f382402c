package com.lansatec.sida.common.webservice.bean.response;

/**
 * 更新设置为已读
 * 
 */
public class DesignerReadUpdateResponse extends BaseResponse {
	// 使用BaseResponse
}
