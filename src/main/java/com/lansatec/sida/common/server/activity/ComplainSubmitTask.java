/*
 * Reads the complaint text, order id and joined photo paths from ComplainActivity and sends them
 * as a report request. It then posts a ComplainResultTask with the response to the UI thread; the
 * response stays null if building or sending the request threw.
 */
package com.lansatec.sida.common.server.activity;

import com.lansatec.sida.common.webservice.bean.request.ReportOrderAddRequest;
import com.lansatec.sida.common.webservice.bean.response.ReportOrderAddResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class ComplainSubmitTask implements Runnable {


	final ComplainActivity activity;
	
	ComplainSubmitTask(ComplainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.showProgress("正在提交");
		
		ReportOrderAddResponse response = null;
		try {
			ReportOrderAddRequest request = new ReportOrderAddRequest();
			request.userId = activity.accountService.getUserId();
			request.content = activity.contentInput.getText().toString();
			request.orderId = activity.getIntent().getStringExtra("orderId");
			request.pic = activity.photoAdapter.joinPhotoPaths();
			response = WebManager.getInstance(activity).reportInterface.reportOrderAdd(request);
			
		} catch (Exception e) {
			Logger.logException(e);
		}
		
		// Posting outside the try means the result task runs and hides the progress even after a
		// failure.
		activity.runOnUiThread(new ComplainResultTask(this, response));
	}

}
