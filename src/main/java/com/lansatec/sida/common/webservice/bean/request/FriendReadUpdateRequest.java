/*
 * Carries a user id and an integer type code.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class FriendReadUpdateRequest extends BaseRequest {
    public int userId;
    public int type;
}
