/*
 * Abstract service for opening orders, either as a service order described by designer, user,
 * price, service and order ids, or from an existing Order object.
 */
package com.lansatec.sida.common.service;

import android.content.Context;

import com.lansatec.sida.common.webservice.bean.Order;
import com.lansatec.sida.framework.core.BaseService;

public abstract class OrderNavigation extends BaseService {

    public abstract void openServiceOrder(Context context, boolean isDesigner, int designerId, int userId, String userName, int price, int serviceId, String orderId);

    public abstract void openOrder(Context context, Order order);

}
