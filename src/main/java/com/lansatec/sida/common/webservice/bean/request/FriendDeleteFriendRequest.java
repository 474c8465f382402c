/*
 * Carries a user id and a target user id, the same shape as FriendAddFriendRequest.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class FriendDeleteFriendRequest extends BaseRequest {
	public int userId;
	public int tgtUserId;
}
