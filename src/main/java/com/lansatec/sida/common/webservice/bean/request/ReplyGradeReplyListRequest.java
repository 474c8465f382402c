/*
 * Adds user id, post id and target id to the inherited paging fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class ReplyGradeReplyListRequest extends BaseListRequest {
    public int userId;
    public int postId;
    public int tgtId;
}
