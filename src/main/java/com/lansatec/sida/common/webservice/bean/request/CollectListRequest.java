/*
 * Adds a user id to the paging fields inherited from BaseListRequest.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class CollectListRequest extends BaseListRequest {
    public int userId;
}
