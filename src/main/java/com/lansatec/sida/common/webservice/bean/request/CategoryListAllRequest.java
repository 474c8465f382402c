/*
 * Carries only a designer id, with no paging fields, unlike CategoryListRequest.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class CategoryListAllRequest extends BaseRequest {
    public int designerId;
}
