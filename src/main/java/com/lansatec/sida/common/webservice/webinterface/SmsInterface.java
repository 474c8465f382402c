/*
 * Declares one blocking POST call that sends a captcha request body and converts the reply into a
 * captcha response.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.SmsCaptchaRequest;
import com.lansatec.sida.common.webservice.bean.response.SmsCaptchaResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface SmsInterface {
	/**
	 *  短信验证码接口
	 */
	@POST("/sms/captcha")
	SmsCaptchaResponse smsCaptcha(@Body SmsCaptchaRequest request);
}
