package com.lansatec.sida.common.service;

import android.content.Context;

import com.lansatec.sida.common.webservice.bean.Order;
import com.lansatec.sida.framework.core.BaseService;
import com.lansatec.sida.framework.util.Callback2;

/**
 * Order operations. Only createOrder, payOrder and submitOrder report back, each through a
 * Callback2<Boolean>. queryOrder, cancelOrder and rateOrder return nothing. submitOrder takes the
 * order as an int, whereas Order.id is a String.
 */
public abstract class OrderService extends BaseService {
    /**
     * 创建订单
     *
     * @param ctx
     * @param order
     * @param payType
     * @param token
     * @param remark
     * @param callback
     */
    public abstract void createOrder(Context ctx, Order order, int payType, String token, String remark, Callback2<Boolean> callback);

    /**
     * 支付宝支付
     *
     * @param ctx
     * @param order
     * @param callback
     */
    public abstract void payOrder(Context ctx, Order order, Callback2<Boolean> callback);

    /**
     * 订单列表
     *
     * @param ctx
     * @param type
     * @param token
     */
    public abstract void queryOrder(Context ctx, int type, String token);

    /**
     * 取消订单
     *
     * @param ctx
     * @param id
     */
    public abstract void cancelOrder(Context ctx, int id);

    /**
     * 评价订单
     *
     * @param ctx
     * @param id
     * @param token
     */
    public abstract void rateOrder(Context ctx, int id, String token);

    /**
     * 提交订单发送IM
     *
     * @param ctx
     * @param order
     * @param token
     */
    public abstract void submitOrder(Context ctx, int order, String token, Callback2<Boolean> callback);
}
