/*
 * Declares the social endpoints and mixes both Retrofit call styles: bind and login return void
 * and hand their converted reply or error to a callback, while share blocks and returns its reply.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.ShareRequest;
import com.lansatec.sida.common.webservice.bean.request.SnsBindRequest;
import com.lansatec.sida.common.webservice.bean.request.SnsLoginRequest;
import com.lansatec.sida.common.webservice.bean.response.ShareResultResponse;
import com.lansatec.sida.common.webservice.bean.response.SnsBindResponse;
import com.lansatec.sida.common.webservice.bean.response.SnsLoginResponse;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

/**
 * The callback methods return at once and must not be taken as finished; share, being synchronous,
 * must stay off a thread that cannot block.
 */
public interface SnsInterface {
	/**
	 *  第三方绑定接口
	 */
	@POST("/sns/bind")
	void snsBind(@Body SnsBindRequest request, Callback<SnsBindResponse> callback);

	/**
	 *  第三方登录接口
	 */
	@POST("/sns/login")
	void snsLogin(@Body SnsLoginRequest request, Callback<SnsLoginResponse> callback);

	/**
	 *  分享接口
	 */
	@POST("/sns/share")
	ShareResultResponse snsShare(@Body ShareRequest request);
}
