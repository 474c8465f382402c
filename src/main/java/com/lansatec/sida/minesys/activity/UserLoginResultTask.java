package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.UserLoginResponse;

/**
 * Applies a password-login response. The progress is hidden on every path except success, where
 * loginChat takes over and the progress stays up. A missing result shows a login-failed toast, and
 * an unsuccessful result shows the server's message.
 */
class UserLoginResultTask implements Runnable{
	
	final LoginActivity activity;
	final UserLoginResponse response;
	
	UserLoginResultTask(LoginActivity act , UserLoginResponse resp) {
		activity = act;
		response = resp;
	}

	@Override
	public void run() {
		if(response!=null){
			if (response.result != null) {
				if (!response.result.success) {
					activity.hideProgress();
					activity.showToast(response.result.msg);
				} else {
					activity.loginChat(response.user);
				}
			} else {
				activity.hideProgress();
				activity.showToast("登录失败");
			}
		}else{
			activity.hideProgress();
		}
		
	}
	
}
