/*
 * Runs off the main thread to send a designer application: it copies the form fields and both
 * uploaded ID-card paths into a request, calls the designer web interface, and hands the reply to
 * the activity.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.DesignerApplyRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerApplyResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class ApplyDesignerTask implements Runnable {
	ApplyDesignerTask(ApplyDesignerTwoActivity activity2) {
		this.activity = activity2;
	}

	@Override
	public void run() {
		DesignerApplyResponse response = null;
		try {
			DesignerApplyRequest request = new DesignerApplyRequest();
			request.career = activity.etJob.getText().toString();
			// The two paths are joined with a comma, e.g. front "f.jpg" and back "b.jpg" give
			// "f.jpg,b.jpg".
			request.idCard = activity.frontImagePath + ","
					+ activity.backImagePath;
			request.mobile = activity.etPhone.getText().toString();
			request.qq = activity.etQq.getText().toString();
			request.reason = activity.etReason.getText().toString();
			request.userId = activity.service.getUserId();
			request.weixin = activity.etWeixin.getText().toString();

			response = WebManager.getInstance(activity).designerInterface
					.designerApply(request);
		} catch (Exception e) {
			// Failures are only logged, and the null response is still passed on, so
			// handleApplyResponse must accept null.
			Logger.logException(e);
		}
		activity.handleApplyResponse(response);
	}

	final ApplyDesignerTwoActivity activity;
}
