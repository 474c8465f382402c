package com.easemob;

/**
 * Stand-in for the EaseMob chat SDK's EMCallBack: the result of an asynchronous call such as
 * EMChatManager.login. The app implements it.
 */
public interface EMCallBack {

	void onSuccess();

	void onError(int code, String message);

	void onProgress(int progress, String status);
}
