package com.lansatec.sida.common.chat;

import com.lansatec.sida.common.webservice.bean.response.UserShapePublicResponse;
import com.lansatec.sida.framework.util.Logger;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shows the body data the user made public in the chat's body tab, or the server's message when
 * it is not available.
 */
class UserShapeCallback implements Callback<UserShapePublicResponse> {
	final ChatActivity activity;

	UserShapeCallback(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void success(UserShapePublicResponse response, Response raw) {
		if (response.result != null && response.result.success) {
			activity.bodyFragment.showBody(response.user);
		} else if (response.result != null) {
			activity.showToast(response.result.msg);
		}
	}

	@Override
	public void failure(RetrofitError error) {
		Logger.logException(error);
	}
}
