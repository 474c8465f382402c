/*
 * Callback passed by PushActivity to the login check; when the check reports true it opens the
 * main screen at the push target with the saved push, while a null or false result does nothing.
 */
package com.lansatec.sida.common.push;

import com.lansatec.sida.common.service.AppNavigator;
import com.lansatec.sida.common.webservice.bean.Push;
import com.lansatec.sida.framework.util.Callback2;

class LoginResultCallback implements Callback2<Boolean> {

	final PushActivity activity;
	final Push push;
	
	LoginResultCallback(PushActivity activity,Push push){
		this.activity = activity;
		this.push = push;
	}
	
	@Override
	public void onResult(Boolean result) {
		if (result != null && result) {
			AppNavigator.getInstance().openMain(activity, AppNavigator.NavTarget.Push, push);
		}	
	}
	
}
