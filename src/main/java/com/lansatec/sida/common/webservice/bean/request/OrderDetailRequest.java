/*
 * Carries a designer id, a user id and a string order id.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class OrderDetailRequest extends BaseRequest {
	public int designerId;
	public int userId;
	public String orderId;
}
