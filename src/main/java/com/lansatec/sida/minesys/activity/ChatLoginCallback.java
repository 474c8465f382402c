/*
 * Handles the outcome of the chat login. On success it sets the chat nickname and registers the
 * user for push, and PushAddCallbackImpl receives that result. On error it hides the progress and
 * shows a login-failed toast.
 */
package com.lansatec.sida.minesys.activity;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.lansatec.sida.common.push.PushDispatcher;
import com.lansatec.sida.common.webservice.bean.User;

class ChatLoginCallback  implements EMCallBack{


	final LoginActivity activity;
	final User user;

	ChatLoginCallback(LoginActivity act, User u) {
		activity = act;
		user = u;
	}

	@Override
	public void onSuccess() {
		EMChatManager.getInstance().updateCurrentUserNick(user.srcName);
		PushDispatcher.getInstance().pushAdd(activity, user.id,
				new PushAddCallbackImpl(this));
	}

	@Override
	public void onError(int arg0, String arg1) {
		activity.hideProgress();
		activity.showToast("登录失败");
	}

	/**
	 * Progress reports are ignored.
	 */
	@Override
	public void onProgress(int arg0, String arg1) {
	}

}
