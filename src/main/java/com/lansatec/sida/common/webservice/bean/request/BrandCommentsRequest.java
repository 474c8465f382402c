/*
 * Adds a brand id to the paging fields inherited from BaseListRequest.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class BrandCommentsRequest extends BaseListRequest {
	public int brandId;
}
