package com.lansatec.sida.common.webservice.bean.response;

/**
 * 删除话题(删除记录)
 */
public class PostDeleteResponse extends BaseResponse {
	// 使用 BaseResponse
}
