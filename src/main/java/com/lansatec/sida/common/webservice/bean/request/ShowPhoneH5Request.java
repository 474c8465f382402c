/*
 * Carries a user id and a source name string.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class ShowPhoneH5Request extends BaseRequest {
	public int userId;
	public String srcName;
}
