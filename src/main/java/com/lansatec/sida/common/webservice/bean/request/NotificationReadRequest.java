/*
 * Carries a user id, a post id and a notification id.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class NotificationReadRequest extends BaseRequest {
    public int userId;
    public int postId;
    public int notificationId;
}
