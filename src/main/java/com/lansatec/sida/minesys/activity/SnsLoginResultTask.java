package com.lansatec.sida.minesys.activity;

import android.content.Intent;

import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.response.SnsLoginResponse;
import com.lansatec.sida.framework.core.JApplication;

/**
 * Applies a third-party login response on the activity. A null response only hides the progress. A
 * missing result shows a login-failed toast, and an unsuccessful result shows the server's
 * message. On success the returned user is saved, and then the code either opens the
 * mobile-binding screen or continues to the chat login.
 */
class SnsLoginResultTask implements Runnable{
	final LoginActivity activity;
	final SnsLoginResponse response;
	
	SnsLoginResultTask(LoginActivity act ,SnsLoginResponse rep) {
		activity = act;
		response = rep;
	}

	@Override
	public void run() {
		activity.hideProgress();
		if (response != null) {
			if (response.result != null) {
				if (!response.result.success) {
					activity.showToast(response.result.msg);
				} else {
					UserService2 userService2 = (UserService2) activity.getAppInstance()
							.getService(UserService2.class);
					userService2.saveUser(response.user);
					// 判断是否绑定
					if (response.user == null) {
						JApplication.getInstance().launch(activity,
								new Intent(activity, BindMobileActivity.class).putExtra("snsId",
										response.snsId));
					} else {
						activity.loginChat(response.user);
					}
				}
			} else {
				activity.showToast("登录失败");
			}
		}
		
	}
	
}
