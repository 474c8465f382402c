/*
 * Carries a user id and a designer id, and nothing else.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class DesignerFollowRequest extends BaseRequest {
	public int userId;
	public int designerId;
}
