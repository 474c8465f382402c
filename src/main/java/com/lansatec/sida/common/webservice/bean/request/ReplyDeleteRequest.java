/*
 * Carries a user id and a reply id.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class ReplyDeleteRequest extends BaseRequest {
    public int userId;
    public int replyId;
}
