package com.lansatec.sida.common.webservice.bean.response;

/**
 * 发送手机验证码/邮箱验证码/忘记密码的验证码
 * 
 */
public class SmsCaptchaResponse extends BaseResponse {
	// 使用BaseResponse
}
