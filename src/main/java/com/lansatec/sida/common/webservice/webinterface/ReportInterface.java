/*
 * Declares one blocking POST call that sends an order report body; reports on posts go through the
 * post service's report call.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.ReportOrderAddRequest;
import com.lansatec.sida.common.webservice.bean.response.ReportOrderAddResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface ReportInterface {
	/**
	 *  设计订单举报接口
	 */
	@POST("/report/order/add")
    ReportOrderAddResponse reportOrderAdd(@Body ReportOrderAddRequest request);
}
