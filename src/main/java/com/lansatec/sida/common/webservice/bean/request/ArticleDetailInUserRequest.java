/*
 * Carries a user id, an article id, a source name, a title and a picture string as public fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class ArticleDetailInUserRequest extends BaseRequest {
	public int userId;
    public int articleId;
    public String srcName;// User Name或Designer Name
    public String title;
    public String pic;
    
}
