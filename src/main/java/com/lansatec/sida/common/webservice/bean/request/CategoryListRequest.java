/*
 * Carries the same designer id as CategoryListAllRequest, but inherits paging fields from
 * BaseListRequest.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class CategoryListRequest extends BaseListRequest {
    public int designerId;
}
