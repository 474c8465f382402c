/*
 * Carries a user id and a post id.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class PostDeleteRequest extends BaseRequest {
    public int userId;
    public int postId;
}
