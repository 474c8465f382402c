package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Post;

/** 美文（分享页）详情请求 ---》Res */
public class ArticleShareDetailResponse extends BaseResponse {
	/** 美文（分享页）详情 */
	public Post post;
}
