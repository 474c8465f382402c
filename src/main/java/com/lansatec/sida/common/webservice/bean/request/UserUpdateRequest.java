/*
 * Carries a user profile update (local id, avatar name, original image name and pixel size, region
 * and signature) on top of BaseRequest.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class UserUpdateRequest extends BaseRequest {
	/**
	 * 本地用户id
	 */
	public int id;
	/**
	 * 头像名称
	 */
	public String avatar;
	/**
	 * 图片原名
	 */
	public String srcName;
	/**
	 * 图片宽度
	 */
	public int picW;
	/**
	 * 图片高度
	 */
	public int picH;
	/**
	 * 地域
	 */
	public String address;
	/**
	 * 签名
	 */
	public String intro;
}
