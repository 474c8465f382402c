package com.lansatec.sida.common.webservice.bean.response;

/**
 * 设计师关注和取消关注
 * 
 */
public class DesignerFollowResponse extends BaseResponse {
	// 使用BaseResponse
}
