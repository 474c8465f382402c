/*
 * Returns one PersonalityP together with an int userId, plus the inherited result.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.PersonalityP;

/**
 * 偏好（个人风格类型）详情返回值
 * 
 */
public class PersonalityDetailResponse extends BaseResponse {
	public PersonalityP personality;

	public int userId;
}
