/*
 * Base for the list requests, adding page number, page size and a long last-refresh time.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class BaseListRequest extends BaseRequest {
	public int pageNumber;
	public int pageSize;
	public long lastRefreshTime;
}
