/*
 * Adds a user id and a mobile string to the inherited paging fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class FriendListRequest extends BaseListRequest {
	public int userId;

	public String mobile;
}
