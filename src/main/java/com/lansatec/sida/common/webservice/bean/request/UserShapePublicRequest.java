/*
 * Carries a user id and a designer id.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class UserShapePublicRequest extends BaseRequest {
	public int userId;
	public int designerId;
}
