/*
 * Registers the device's push client id for a user with the server on the background thread that
 * PushDispatcher.pushAdd starts, then reports success or failure to an optional callback on that
 * same thread.
 */
package com.lansatec.sida.common.push;

import android.content.Context;

import com.igexin.sdk.PushManager;
import com.lansatec.sida.common.webservice.bean.request.PushAddRequest;
import com.lansatec.sida.common.webservice.bean.response.PushAddResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class PushAddTask implements Runnable {

	final PushDispatcher dispatcher;
	final int userId;
	final Context context;
	final PushDispatcher.PushAddCallback callback;
	
	PushAddTask(PushDispatcher dispatcher,int userId,Context context,PushDispatcher.PushAddCallback cb){
		this.dispatcher = dispatcher;
		this.userId = userId;
		this.context = context;
		this.callback = cb;
	}
	
	@Override
	public void run() {
		try {
			PushAddRequest addRequest = new PushAddRequest();
			addRequest.userId = userId;
			addRequest.pushId = PushManager.getInstance().getClientid(context);
			addRequest.platform = 0;

			PushAddResponse pushResult = WebManager.getInstance(context).pushInterface.pushAdd(addRequest);
			// Success needs a non-null response, a non-null result and its success flag; the early
			// return skips the false report below.
			if (pushResult != null && pushResult.result != null && pushResult.result.success) {
				Logger.error("", "push add success");
				if(callback!=null)callback.callback(true);
				return;
			}
		} catch (Exception e) {
			// Any exception, including a failed web call, is logged and then falls through to the
			// false report.
			Logger.logException(e);
		}
		if(callback!=null)callback.callback(false);
	}

}
