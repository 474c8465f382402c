/*
 * Receives the chat login result started by DesignerManager.setOnlineState, carrying the designer,
 * the screen context and the caller's callback. An error shows a toast, hides the loading view and
 * reports false; success sets the chat nickname to the designer's srcName and then completes the
 * switch.
 */
package com.lansatec.sida.dps.minesys.designer;

import android.content.Context;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.lansatec.sida.common.push.PushDispatcher;
import com.lansatec.sida.common.webservice.bean.Designer;
import com.lansatec.sida.framework.core.JFragmentActivity;
import com.lansatec.sida.framework.util.Callback2;
import com.lansatec.sida.framework.util.ToastUtil;

class LoginCallback implements EMCallBack{

	final DesignerManager owner;
	final Designer designer;
	final Context context;
	final Callback2 callback;
	LoginCallback(DesignerManager owner , Designer designer , Context context , Callback2 callback){
		this.owner = owner;
		this.designer = designer;
		this.context = context;
		this.callback = callback;
	}
	@Override
	public void onError(int arg0, String arg1) {
		ToastUtil.show("切换搭配师失败");

		((JFragmentActivity) context).hideLoading();
		if (callback != null)
			callback.onResult(false);
	}

	@Override
	public void onProgress(int arg0, String arg1) {

	}

	@Override
	public void onSuccess() {
		EMChatManager.getInstance().updateCurrentUserNick(designer.srcName);
		// Flag 2 goes on to push registration, which completes the switch. Flag 1 switches at once:
		// the designer main screen completes the profile first and registers push after it.
		if (designer.flag == 2) {
			// Registers push under owner.getCurrentTab(), which is the stored designer's id read
			// from preferences.
			PushDispatcher.getInstance().pushAdd(context, owner.getCurrentTab(), new ChangeToDpsCallback(this));
		} else {
			new ChangeToDpsCallback(this).callback(true);
		}
	}

}
