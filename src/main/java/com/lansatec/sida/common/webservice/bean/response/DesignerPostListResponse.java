package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.DesignerPost;

import java.util.ArrayList;

/** 发现页面请求--->Response */
public class DesignerPostListResponse extends BaseListResponse {
	/** 发现页面--设计师方案 */
	public ArrayList<DesignerPost> posts;
}
