/*
 * Carries a category id, a designer id and a content string.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class DesignerCategoryUpdateRequest extends BaseRequest {
	public int categoryId;
	public int designerId;
	public String content;
}
