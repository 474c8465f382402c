/*
 * Carries a user id plus an id whose meaning the type field selects.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class ArticleShareDetailRequest extends BaseRequest {
	public int userId;
	public int id;
	// 1:article 2:shape
	public int type;
}
