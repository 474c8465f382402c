/*
 * Carries a mobile number and a password string.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class UserLoginRequest extends BaseRequest {
	public String mobile;
	public String userPwd;
}
