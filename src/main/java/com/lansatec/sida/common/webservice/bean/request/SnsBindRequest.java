/*
 * Carries a mobile number, a code and a boxed Integer snsId that may be null.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class SnsBindRequest extends BaseRequest {
	public String mobile;
	public String code;
	public Integer snsId;
}
