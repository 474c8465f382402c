/*
 * Carries a user id, an order id, content text and a picture string.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class ReportOrderAddRequest extends BaseRequest {
	public int userId;
	public String orderId;
	public String content;
	public String pic;
}
