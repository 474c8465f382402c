/*
 * On the UI thread, dismisses the refund progress and ignores a null response or result. It toasts
 * the server message on failure, or toasts a confirmation and finishes with a true result on
 * success.
 */
package com.lansatec.sida.common.server.activity;

import com.lansatec.sida.common.webservice.bean.response.OrderRefundResponse;

class RefundResultTask implements Runnable {

	final RefundActivity activity;
	final OrderRefundResponse response;
	
	RefundResultTask(RefundActivity activity, OrderRefundResponse response) {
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
			activity.showToast("申请退款成功，将在三个工作日内返回到原支付账号");
			activity.finishWithResult(true);
		}
	}

}
