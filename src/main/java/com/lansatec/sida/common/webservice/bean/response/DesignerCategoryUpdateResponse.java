package com.lansatec.sida.common.webservice.bean.response;

/** 修改服务类别 */
public class DesignerCategoryUpdateResponse extends BaseResponse {
	// 使用BaseResponse
}
