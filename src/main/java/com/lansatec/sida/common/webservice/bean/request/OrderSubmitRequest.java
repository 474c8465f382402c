/*
 * Carries a user id, a designer id and an integer type code.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class OrderSubmitRequest extends BaseRequest {
	public int userId;
	public int designerId;
	public int type;
}
