/*
 * Carries a mobile number, captcha text and the type code documented below.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class SmsCaptchaRequest extends BaseRequest {
	public String mobile;
	public String captcha;
	/**
	 * 0-logon;1-forgetPwd
	 */
	public int type;
}
