/*
 * Completion callback that OrderPayClickListener passes to createOrder; the row and the list stay
 * as they were.
 */
package com.lansatec.sida.common.server.orderlist;

import com.lansatec.sida.framework.util.Callback2;

class OrderPayCallback implements Callback2<Boolean> {

	final OrderPayClickListener listener;
	
	OrderPayCallback(OrderPayClickListener listener){
		this.listener = listener;
	}
	
	@Override
	public void onResult(Boolean result) {
		// 结果不做处理
	}

}
