/*
 * Adds a designer id to the paging fields inherited from BaseListRequest.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class DesignerFollowerListRequest extends BaseListRequest {
	public int designerId;
}
