/*
 * Adds user id, type and designer id to the inherited paging fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class ArticleListRequest extends BaseListRequest {
	public int userId;
	public int type;
	public int designerId;
}
