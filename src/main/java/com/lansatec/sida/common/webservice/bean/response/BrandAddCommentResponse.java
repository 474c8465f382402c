package com.lansatec.sida.common.webservice.bean.response;

/** 美文评论请求 Response */
public class BrandAddCommentResponse extends BaseResponse {
	// 使用BaseResponse
}
