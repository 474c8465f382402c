/*
 * Worker-thread task that fetches designer details for a prepared request and delivers the reply
 * through the detail activity's handler, so the response is processed on the handler's thread.
 */
package com.lansatec.sida.dps.minesys.activity;

import android.os.Message;

import com.lansatec.sida.common.webservice.bean.request.DesignerDetailRequest;
import com.lansatec.sida.common.webservice.bean.response.DesignerDetailResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class DesignerDetailTask implements Runnable {
	DesignerDetailTask(DpsDetailActivity activity, DesignerDetailRequest request) {
		this.activity = activity;
		this.request = request;
	}

	@Override
	public void run() {
		DesignerDetailResponse response = null;
		try {
			response = WebManager
					.getInstance(activity).designerInterface
					.designerDetail(request.getMap());
		} catch (Exception e) {
			// After a failure the exception is only logged, and a message with a null obj is still
			// sent, so the handler must accept null.
			Logger.logException(e);
		}

		activity.hideProgress();
		Message msg = activity.handler.obtainMessage();
		msg.obj = response;
		activity.handler.sendMessage(msg);
	}

	final DpsDetailActivity activity;
	final DesignerDetailRequest request;
}
