package com.lansatec.sida.common.webservice.bean.response;

/**
 * 分享成功提交--美文 or 发现
 * 
 * 
 */
public class ShareResultResponse extends BaseResponse {
	// 使用BaseResponse
}
