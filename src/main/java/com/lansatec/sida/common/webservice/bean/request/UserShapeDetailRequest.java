/*
 * Carries a user id, a designer id and a type code.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class UserShapeDetailRequest extends BaseRequest {
	public int userId;
	public int designerId;
	// 1-分享后对外访问;2-设计师具体看
	public int type;
}
