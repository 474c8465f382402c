/*
 * Declares the order endpoints as a synchronous Retrofit service, split into reads that pass a raw
 * query map (detail, list and paid result) and writes that send a converted request body.
 * Submission uses POST, while pay and refund use PUT.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.OrderPayRequest;
import com.lansatec.sida.common.webservice.bean.request.OrderRefundRequest;
import com.lansatec.sida.common.webservice.bean.request.OrderSubmitRequest;
import com.lansatec.sida.common.webservice.bean.response.OrderDetailResponse;
import com.lansatec.sida.common.webservice.bean.response.OrderListResponse;
import com.lansatec.sida.common.webservice.bean.response.OrderPaidResponse;
import com.lansatec.sida.common.webservice.bean.response.OrderPayResponse;
import com.lansatec.sida.common.webservice.bean.response.OrderRefundResponse;
import com.lansatec.sida.common.webservice.bean.response.OrderSubmitResponse;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.QueryMap;

/**
 * Each method blocks the calling thread, and failures such as network errors or non-2xx statuses
 * surface as an unchecked RetrofitError rather than a null response, so callers must catch it.
 */
public interface OrderInterface {
	/**
	 *  订单详情接口
	 */
	@GET("/order/detail")
	OrderDetailResponse orderDetail(@QueryMap Map map);

	/**
	 *  我的订单列表接口
	 */
	@GET("/order/list")
	OrderListResponse orderList(@QueryMap Map map);

	/**
	 *  订单支付结果接口
	 */
	@GET("/order/paid")
	OrderPaidResponse orderPaid(@QueryMap Map map);

	/**
	 *  支付接口
	 */
	@PUT("/order/pay")
	OrderPayResponse orderPay(@Body OrderPayRequest request);

	/**
	 *  申请退款接口
	 */
	@PUT("/order/refund")
	OrderRefundResponse orderRefund(@Body OrderRefundRequest request);

	/**
	 *  订单提交接口
	 */
	@POST("/order/submit")
	OrderSubmitResponse orderSubmit(@Body OrderSubmitRequest request);
}
