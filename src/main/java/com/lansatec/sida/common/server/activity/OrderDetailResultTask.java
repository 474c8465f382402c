/*
 * On the UI thread, dismisses the progress and ignores a null response or result. It toasts the
 * server message on failure, or binds the returned order to the screen on success.
 */
package com.lansatec.sida.common.server.activity;

import com.lansatec.sida.common.webservice.bean.response.OrderDetailResponse;

class OrderDetailResultTask implements Runnable {

	final OrderDetailActivity activity;
	final OrderDetailResponse response;
	OrderDetailResultTask(OrderDetailActivity activity, OrderDetailResponse response) {
		this.activity = activity;
		this.response = response;
	}
	
	@Override
	public void run() {
		activity.dismissProgress();
		
		if (response == null || response.result == null) {
			return;
		}
		
		if (!response.result.success) {
			activity.showToast(response.result.msg);
		} else {
			activity.bindOrder(response.order);
		}
	}

}
