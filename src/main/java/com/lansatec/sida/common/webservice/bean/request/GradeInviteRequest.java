/*
 * Carries a user id, a post id and an int array of user ids that is null unless assigned.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class GradeInviteRequest extends BaseRequest {
	public int userId;
	public int postId;
	public int[] userIds;
}
