/*
 * Finishes a switch to the designer side, either after push registration or directly from
 * LoginCallback. On success it marks chat data active, hides the loading view, reports true and
 * opens the main screen with the ChangeToDps target; on failure it hides the loading view, shows a
 * toast and reports false.
 */
package com.lansatec.sida.dps.minesys.designer;

import com.lansatec.sida.common.chat.ChatDataManager;
import com.lansatec.sida.common.push.PushDispatcher;
import com.lansatec.sida.common.service.AppNavigator;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.ToastUtil;

class ChangeToDpsCallback implements PushDispatcher.PushAddCallback{

	final LoginCallback loginCallback;
	
	ChangeToDpsCallback(LoginCallback loginCallback){
		this.loginCallback = loginCallback;
	}
	
	@Override
	public void callback(boolean succ) {
		if (succ) {
			ChatDataManager.getInstance().setActive(true);
			((JFragmentActivity) loginCallback.context).hideLoading();
			if (loginCallback.callback!= null)
				loginCallback.callback.onResult(true);
			AppNavigator.getInstance().openMain(loginCallback.context, AppNavigator.NavTarget.ChangeToDps, null);
		} else {
			((JFragmentActivity) loginCallback.context).hideLoading();
			ToastUtil.show("切换搭配师失败");
			if (loginCallback.callback != null)
				loginCallback.callback.onResult(false);
		}
	}

}
