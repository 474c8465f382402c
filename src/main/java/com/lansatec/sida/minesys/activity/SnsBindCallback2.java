/*
 * Receives the Retrofit reply to the bind request started by SnsBindRunnable and reports it to
 * BindMobileActivity together with the mobile that was sent.
 */
package com.lansatec.sida.minesys.activity;

import com.lansatec.sida.common.webservice.bean.response.SnsBindResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SnsBindCallback2 implements Callback<SnsBindResponse> {
    final SnsBindRunnable bindRunnable;

    SnsBindCallback2(SnsBindRunnable bindRunnable) {
        this.bindRunnable = bindRunnable;
    }

    @Override
    public void success(SnsBindResponse snsBindResponse, Response response) {
        onSnsBindResponse(snsBindResponse, response);
    }

    public void onSnsBindResponse(SnsBindResponse result, Response response) {
        // Saves the token first, then passes the runnable's mobile along so the next screen can
        // receive it.
        this.bindRunnable.activity.saveToken(response);
        this.bindRunnable.activity.onBindResult(result, this.bindRunnable.mobile);
    }

    @Override
    public void failure(RetrofitError error) {
        this.bindRunnable.activity.onBindResult(null, null);
    }
}
