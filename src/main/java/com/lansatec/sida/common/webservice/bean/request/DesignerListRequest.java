/*
 * Adds sort type, brand id, type and keyword to the inherited paging fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class DesignerListRequest extends BaseListRequest {
    public int sortType;
    public int brandId;
    public int type;
    public String keyword;
}
