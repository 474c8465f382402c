/*
 * Carries a user id, a brand id and comment text as public fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class BrandAddCommentRequest extends BaseRequest {
	public int userId;
    public int brandId;
    public String comment;
}
