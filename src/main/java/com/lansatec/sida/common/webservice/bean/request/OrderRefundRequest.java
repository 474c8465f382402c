/*
 * Carries an order id and a description string.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class OrderRefundRequest extends BaseRequest {
	public String orderId;
	public String description;
}
