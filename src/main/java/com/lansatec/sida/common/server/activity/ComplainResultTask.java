/*
 * Runs on the UI thread after ComplainSubmitTask and reaches the activity through that task. A
 * failure is toasted with the server message, and a success is toasted and closes the complaint
 * screen.
 */
package com.lansatec.sida.common.server.activity;

import com.lansatec.sida.common.webservice.bean.response.ReportOrderAddResponse;

class ComplainResultTask implements Runnable {

	final ComplainSubmitTask parent;
	final ReportOrderAddResponse response;
	
	ComplainResultTask(ComplainSubmitTask parent, ReportOrderAddResponse response) {
		this.parent = parent;
		this.response = response;
	}
	
	@Override
	public void run() {
		// The progress shown when the submit started goes first, whatever the outcome.
		parent.activity.hideProgress();
		// The submit task passes a null response when its request threw, and that case ends here
		// with no toast.
		if (response == null || response.result == null) {
			return;
		}
		
		if (!response.result.success) {
			parent.activity.showToast(response.result.msg);
		} else {
			parent.activity.showToast("提交成功");
			parent.activity.finish();
		}
	}

}
