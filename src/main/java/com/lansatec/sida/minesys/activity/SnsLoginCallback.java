package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.request.SnsLoginRequest;
import com.lansatec.sida.minesys.account.SocialLoginManager;

/**
 * Receives the request built by the social login started from the login button and forwards it to
 * the activity's snsLogin. A null request is ignored.
 */
class SnsLoginCallback implements SocialLoginManager.LoginCallback{

	final SnsLoginClickListener parent;
	
	SnsLoginCallback(SnsLoginClickListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void onLoginResult(SnsLoginRequest request) {
		if (request != null) {
			parent.activity.snsLogin(request);
		}
	}

}
