package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.DesignerPostDetail;

/** 方案详情Response */
public class DesignerPostDetailResponse extends BaseResponse {
	/** 方案 */
	public DesignerPostDetail post;

}
