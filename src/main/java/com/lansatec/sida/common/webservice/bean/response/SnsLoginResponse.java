/*
 * Third-party login reply that holds a User and an int snsId, plus the inherited result.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.User;

/** 第三方登陆返回值 */
public class SnsLoginResponse extends BaseResponse {
	/** 已经有该第三方用户 */
	public User user;
	public int snsId;
}
