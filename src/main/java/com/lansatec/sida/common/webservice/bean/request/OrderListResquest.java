/*
 * Adds user id, designer id and type to the inherited paging fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class OrderListResquest extends BaseListRequest {
	public int userId;
	public int designerId;
	public int type;
}
