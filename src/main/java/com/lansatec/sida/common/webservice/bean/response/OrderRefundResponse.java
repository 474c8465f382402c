package com.lansatec.sida.common.webservice.bean.response;

/**
 * 发起退款
 * 
 */
public class OrderRefundResponse extends BaseResponse {
	// 使用BaseResponse
}
