/*
 * Carries mobile and password strings, with no code field, unlike UserRegisterRequest.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class UserResetRequest extends BaseRequest {
	public String mobile;
	public String userPwd;
}
