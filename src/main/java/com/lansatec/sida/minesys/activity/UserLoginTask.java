/*
 * Runnable that copies the stored mobile number and password into a login request and sends it
 * through WebManager's user interface, with a callback holding this task.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.UserLoginRequest;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

// 用户登录
class UserLoginTask implements Runnable {

	final LoginActivity activity;
	final String mobile;
	final String password;

	UserLoginTask(LoginActivity act, String mob, String pass) {
		activity = act;
		mobile = mob;
		password = pass;
	}

	@Override
	public void run() {
		try {
			UserLoginRequest req = new UserLoginRequest();
			req.mobile = mobile;
			req.userPwd = password;
			WebManager.getInstance(activity).userInterface
					.userLogin(req, new UserLoginResponseCallback(this));
		} catch (Exception e) {
			Logger.logException(e);
			// Any exception is logged, and then the activity gets a null login response in place
			// of a reply.
			activity.handleLoginResponse(null);
		}
	}
}
