/*
 * Wraps the single Order returned after an order is submitted.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.Order;

/**
 * 返回订单信息
 */
public class OrderSubmitResponse extends BaseResponse {
	public Order order;
}
