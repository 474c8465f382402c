/*
 * Carries only a user id, with no paging fields.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class DocumentListRequest extends BaseRequest {
    public int userId;
}
