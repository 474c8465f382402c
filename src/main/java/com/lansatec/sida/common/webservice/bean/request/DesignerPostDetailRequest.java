/*
 * Carries designer, post and user ids plus the type code documented below.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class DesignerPostDetailRequest extends BaseRequest {
    public int designerId;
    public int postId;

    /**
     * 1 user;2 designer
     * */
    public int type;

    public int userId;
}
