/*
 * Carries a user id, a post id, an integer grade and comment text.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class GradeAddRequest extends BaseRequest {
    public int userId;
    public int postId;
    public int grade;
    public String comment;
}
