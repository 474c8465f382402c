package com.lansatec.sida.common.webservice.bean.response;

/**
 * 订单支付完成接口
 * 
 */
public class OrderPaidResponse extends BaseResponse {
	// 使用BaseResponse
}
