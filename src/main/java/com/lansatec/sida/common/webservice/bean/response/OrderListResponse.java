/*
 * Paged list of orders, with pager and lastRefreshTime inherited from BaseListResponse.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Order;

import java.util.ArrayList;

/**
 * 订单列表返回
 */
public class OrderListResponse extends BaseListResponse {
	public ArrayList<Order> orders;
}
