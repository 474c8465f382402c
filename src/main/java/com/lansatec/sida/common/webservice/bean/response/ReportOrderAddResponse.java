package com.lansatec.sida.common.webservice.bean.response;

/** 订单举报 */
public class ReportOrderAddResponse extends BaseResponse {
	// 使用BaseResponse
}
