/*
 * Adds a user id and a type code to the inherited paging fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class NotificationListRequest extends BaseListRequest {
    public int userId;
    public int type;
}
