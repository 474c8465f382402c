/*
 * Receives the Retrofit reply to the registration request sent by RegisterRequestRunnable and
 * routes it to RegisterTwoActivity.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.UserRegisterResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RegisterCallback implements Callback<UserRegisterResponse> {
    final RegisterRequestRunnable requestRunnable;

    RegisterCallback(RegisterRequestRunnable requestRunnable) {
        this.requestRunnable = requestRunnable;
    }

    @Override
    public void success(UserRegisterResponse userRegisterResponse, Response response) {
        onRegisterResponse(userRegisterResponse, response);
    }

    /**
     * Passes the raw HTTP response to saveToken before handleRegisterResult runs, so the token is
     * stored before the result is acted on.
     */
    public void onRegisterResponse(UserRegisterResponse result, Response response) {
        this.requestRunnable.activity.saveToken(response);
        this.requestRunnable.activity.handleRegisterResult(result);
    }

    @Override
    public void failure(RetrofitError error) {
        // Failure passes null, the same signal RegisterRequestRunnable sends when building or
        // sending the request throws.
        this.requestRunnable.activity.handleRegisterResult(null);
    }
}
