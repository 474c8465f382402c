/*
 * Carries user, article and post ids, an integer type code and content text.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class ArticleReportAddRequest extends BaseRequest {
    public int userId;
    public int articleId;
    public int postId;
    public int type;
    public String content;
}
