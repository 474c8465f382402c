/*
 * Carries a designer id and a user id, with no paging fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class ServiceListRequest extends BaseRequest {
	public int designerId;
	public int userId;
}
