/*
 * Carries a user id and a target user id as public fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class FriendAddFriendRequest extends BaseRequest {
	public int userId;
	public int tgtUserId;
}
