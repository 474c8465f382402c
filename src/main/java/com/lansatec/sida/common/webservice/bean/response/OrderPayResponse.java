/*
 * Carries the charge string from the pay call alongside the inherited result.
 */
package com.lansatec.sida.common.webservice.bean.response;

/**
 * 返回订单信息和支付凭证
 */
public class OrderPayResponse extends BaseResponse {
	public String charge;// 支付凭证，用于调起第三方付款
}
