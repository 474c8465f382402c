/*
 * Carries a designer id, an article id and a source name string.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class ArticleDetailInDpsRequest extends BaseRequest {
    public int designerId;
    public int articleId;
    public String srcName;// User Name或Designer Name
}
