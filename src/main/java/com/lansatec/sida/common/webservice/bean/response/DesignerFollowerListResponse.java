/*
 * Paged list of one designer's followers, with pager and refresh time inherited.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Follower;

import java.util.ArrayList;

public class DesignerFollowerListResponse extends BaseListResponse {
	/**
	 * 关注该设计师的粉丝的列表
	 */
	public ArrayList<Follower> followers;
}
