package com.lansatec.sida.common.webservice.bean.response;

/** 邀请回答 */
public class GradeInviteResponse extends BaseResponse {
	// 使用BaseResponse
}
