/*
 * Carries a type code, a designer id and an article id.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class DesignerReadUpdateRequest extends BaseRequest {
	// 1:私信;2:评价
    public int type;
    public int designerId;
    public int articleId;
}
