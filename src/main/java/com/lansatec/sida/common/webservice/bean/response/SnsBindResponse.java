/*
 * Wraps the single User returned after a phone number is bound.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.User;

/**
 * 绑定手机号
 * 
 */
public class SnsBindResponse extends BaseResponse {
	public User user;
}
