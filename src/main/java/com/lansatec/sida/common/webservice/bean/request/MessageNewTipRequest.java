/*
 * Carries a user id, a designer id and a type code, with no paging fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class MessageNewTipRequest extends BaseRequest {
	public int userId;
	public int designerId;
	public int type;
}
