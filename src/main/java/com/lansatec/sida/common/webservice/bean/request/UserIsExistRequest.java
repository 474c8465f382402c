/*
 * Carries only a mobile number string.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class UserIsExistRequest extends BaseRequest {
	public String mobile;
}
