/*
 * Adds a user id and a post id to the inherited paging fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class GradeListForPostRequest extends BaseListRequest {
    public int userId;
    public int postId;
}
