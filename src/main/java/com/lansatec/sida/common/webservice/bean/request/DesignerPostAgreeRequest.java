/*
 * Carries a user id and a post id as public int fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

/**
 * Post Favorite 点赞
 * 
 * */
public class DesignerPostAgreeRequest extends BaseRequest {
	public int userId;
    public int postId;
}
