/*
 * Carries an article id, a user id and comment text as public fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class ArticleCommentRequest extends BaseRequest {
	public int articleId;
	public int userId;
	public String comment;
}
