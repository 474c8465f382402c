/*
 * Relays the Boolean outcome from OrderService.createOrder to the activity's onPayResult, reaching
 * the activity through the result task.
 */
package com.lansatec.sida.common.server.activity;

import com.lansatec.sida.framework.util.Callback2;

class PayCallback implements Callback2<Boolean> {
	
	final OrderSubmitResultTask parent;
	
	PayCallback(OrderSubmitResultTask parent) {
		this.parent = parent;
	}

	@Override
	public void onResult(Boolean result) {
		parent.activity.onPayResult(result);
	}
}
