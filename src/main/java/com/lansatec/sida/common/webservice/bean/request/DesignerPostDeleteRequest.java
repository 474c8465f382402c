/*
 * Carries a designer id and a post id as public fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class DesignerPostDeleteRequest extends BaseRequest {
	public int designerId;
	public int postId;
}
