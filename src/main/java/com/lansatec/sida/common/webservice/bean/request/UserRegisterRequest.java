/*
 * Carries mobile, code and password strings.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class UserRegisterRequest extends BaseRequest {
	public String mobile;
	public String code;
	public String userPwd;
}
