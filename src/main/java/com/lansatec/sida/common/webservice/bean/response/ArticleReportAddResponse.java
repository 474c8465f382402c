package com.lansatec.sida.common.webservice.bean.response;

/**
 * 
 * 美文举报
 * 
 */
public class ArticleReportAddResponse extends BaseResponse {
	// 使用 BaseResponse
}
