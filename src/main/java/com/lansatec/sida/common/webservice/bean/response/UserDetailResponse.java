/*
 * Wraps the single User returned for a user detail request.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.User;

/**
 * 用户详情返回值
 * 
 */
public class UserDetailResponse extends BaseResponse {
	public User user;
}
