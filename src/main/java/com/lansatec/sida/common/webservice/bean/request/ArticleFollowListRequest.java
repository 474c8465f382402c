/*
 * Adds user id, type, sort type and keyword to the paging fields inherited from BaseListRequest.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class ArticleFollowListRequest extends BaseListRequest {
	public int userId;
	public int type;
	public int sortType;
	public String keyword;
}
