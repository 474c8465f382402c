/*
 * Runs on the thread started by submitRefund. It sends the order id and the typed reason as a
 * refund request, then passes the response, null after any exception, to showRefundResult.
 */
package com.lansatec.sida.common.server.activity;

import com.lansatec.sida.common.webservice.bean.request.OrderRefundRequest;
import com.lansatec.sida.common.webservice.bean.response.OrderRefundResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class RefundRequestTask implements Runnable {

	final RefundActivity activity;
	
	RefundRequestTask(RefundActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		OrderRefundResponse response = null;
		try {
			OrderRefundRequest request = new OrderRefundRequest();
			request.orderId = activity.order.id;
			request.description = activity.reasonEdit.getText().toString();
			response = WebManager.getInstance(activity).orderInterface.orderRefund(request);
					
		} catch (Exception e) {
			Logger.logException(e);
		}
		
		// This call sits outside the try so the progress shown by submitRefund is dismissed even
		// when the request failed.
		activity.showRefundResult(response);
	}

}
