package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.SnsLoginResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Delivers the third-party login reply to the activity. On success it first saves the token from
 * the HTTP response headers and then passes the typed body on. On a Retrofit failure it passes
 * null, which the result handler treats as no response.
 */
class SnsLoginResponseCallback implements Callback{
		
		final SnsLoginTask task;
		
		SnsLoginResponseCallback(SnsLoginTask t) {
			task = t;
		}

		@Override
		public void success(Object responseObject, Response responseResult) {
			handleResponse((SnsLoginResponse) responseObject, responseResult);
		}

		public void handleResponse(
				SnsLoginResponse responseFromRetrofit,
				Response webResponse) {
			// Saving comes first so the token is stored before handleSnsLoginResponse acts on the
			// result.
			task.activity.saveTokenFromHeaders(webResponse);
			task.activity.handleSnsLoginResponse(responseFromRetrofit);
		}

		@Override
		public void failure(RetrofitError arg0) {
			task.activity.handleSnsLoginResponse(null);
		}
		
	}
