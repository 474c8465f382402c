package com.lansatec.sida.common.webservice.bean.response;

/**
 * 删除服务类别
 */
public class DesignerCategoryDeleteResponse extends BaseResponse {
	// 使用BaseResponse
}
