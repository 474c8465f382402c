/*
 * Carries only an order id string.
 */
package com.lansatec.sida.common.webservice.bean.request;

public class OrderPaidRequest extends BaseRequest {
    public String orderId;
}
