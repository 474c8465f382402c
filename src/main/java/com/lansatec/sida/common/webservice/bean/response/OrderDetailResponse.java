/*
 * Wraps the single Order returned for an order detail request.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Order;

/**
 * 订单详情返回
 */
public class OrderDetailResponse extends BaseResponse {
	public Order order;
}
