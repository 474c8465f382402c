/*
 * Carries a designer id, a post id, comment text and category id and content arrays, without the
 * picture fields of DesignerPostAddRequest.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class DesignerPostUpdateRequest extends BaseRequest {

    public int designerId;
    public int postId;

    public String comment;

    // category
    public Integer[] categoryId;
    public String[] categoryContent;
}
