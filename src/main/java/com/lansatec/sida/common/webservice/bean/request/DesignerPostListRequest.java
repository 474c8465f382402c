/*
 * Adds designer id, category id and sort type to the inherited paging fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class DesignerPostListRequest extends BaseListRequest {
    public int designerId;
    public int categoryId;
    public int sortType;
}
