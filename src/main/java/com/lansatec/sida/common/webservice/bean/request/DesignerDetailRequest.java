/*
 * Carries a user id, a designer id and the type code documented below.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class DesignerDetailRequest extends BaseRequest {
	public int userId;
	public int designerId;
	/**
	 * 0:不关注用户和设计师;1:关注了设计师但没有关注用户；2:关注了用户和设计师
	 * */
	public int type;
}
