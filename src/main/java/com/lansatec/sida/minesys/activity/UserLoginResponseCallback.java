package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.UserLoginResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Delivers the password-login reply to the activity. On success it saves the token from the HTTP
 * headers before passing the typed body on. On a Retrofit failure it passes null.
 */
class UserLoginResponseCallback implements Callback{
	
	final UserLoginTask task;
	
	UserLoginResponseCallback(UserLoginTask t) {
		task = t;
	}

	@Override
	public void success(Object responseObject, Response responseResult) {
		handleResponse((UserLoginResponse)responseObject, responseResult);
	}
	
	public void handleResponse(UserLoginResponse responseFromRetrofit,
			Response webResponse) {
		// This order puts the token in place before handleLoginResponse moves on to the chat
		// login.
		task.activity.saveTokenFromHeaders(webResponse);
		task.activity.handleLoginResponse(responseFromRetrofit);
	}

	@Override
	public void failure(RetrofitError arg0) {
		task.activity.handleLoginResponse(null);
	}
	
}
