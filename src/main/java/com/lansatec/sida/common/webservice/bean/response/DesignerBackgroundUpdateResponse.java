package com.lansatec.sida.common.webservice.bean.response;

/**
 * 修改/设置背景
 * 
 */
public class DesignerBackgroundUpdateResponse extends BaseResponse {
	// 使用BaseResponse
}
