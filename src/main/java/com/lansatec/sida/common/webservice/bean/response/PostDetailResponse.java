package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Post;

/**方案详情返回值*/
public class PostDetailResponse extends BaseResponse {
	//贴子类型
	public Post post;

	
}
