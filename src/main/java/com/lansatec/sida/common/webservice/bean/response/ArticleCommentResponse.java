package com.lansatec.sida.common.webservice.bean.response;

/**
 * 美文评论
 * 
 * 
 */
public class ArticleCommentResponse extends BaseResponse {
	// 使用 BaseResponse
}
