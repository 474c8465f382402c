/*
 * Paged list of service categories, with pager and lastRefreshTime inherited from
 * BaseListResponse.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Category;

import java.util.ArrayList;

public class CategoryListResponse extends BaseListResponse {
	/** 全部服务类别 */
	public ArrayList<Category> categories;
}
