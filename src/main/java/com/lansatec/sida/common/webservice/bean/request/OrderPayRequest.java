/*
 * Carries an order id and a channel string.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class OrderPayRequest extends BaseRequest {
	public String orderId;
	public String channel;
}
