package com.lansatec.sida.common.webservice.bean.response;

/** 添加方案 */
public class DesignerPostAddResponse extends BaseResponse {
	// 帖子id
	public int postId;
}
