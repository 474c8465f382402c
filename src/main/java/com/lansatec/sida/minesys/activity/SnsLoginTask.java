/*
 * Runnable that submits an already built SNS login request through the WebManager's SNS interface,
 * handing it a callback that holds this task.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.SnsLoginRequest;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

	// 第三方登录
	class SnsLoginTask implements Runnable {

		final LoginActivity activity;
		final SnsLoginRequest request;

		SnsLoginTask(LoginActivity a, SnsLoginRequest req) {
			activity = a;
			request = req;
		}

		@Override
		public void run() {
			try {
				WebManager.getInstance(activity).snsInterface
						.snsLogin(request, new SnsLoginResponseCallback(this));
			} catch (Exception e) {
				Logger.logException(e);
				// Any exception thrown while sending is logged, and then the activity gets a null
				// response in place of a reply.
				activity.handleSnsLoginResponse(null);
			}
		}
	}
