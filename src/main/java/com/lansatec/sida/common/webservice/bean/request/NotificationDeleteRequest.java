/*
 * Carries a user id and a notification id.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class NotificationDeleteRequest extends BaseRequest {
	public int userId;
	public int notificationId;
}
