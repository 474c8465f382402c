/*
 * Carries a category id and a designer id as public fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class DesignerCategoryDeleteRequest extends BaseRequest {
	public int categoryId;
	public int designerId;
}
