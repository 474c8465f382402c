/*
 * Carries a source code, account and name strings, token and refresh-token strings with their
 * expiry strings, and an avatar string.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class SnsLoginRequest extends BaseRequest {
	public int source;
	public String srcAcc;
	public String srcName;
	/**
	 * 加密后token，可用于下次登录
	 */
	public String token;
	public String reExpiresIn;
	public String refreshToken;
	public String refreshExpiredTime;
	public String avatar;// 用于第一次进行注册
}
