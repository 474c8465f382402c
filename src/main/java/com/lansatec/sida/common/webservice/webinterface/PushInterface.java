/*
 * Declares a single blocking POST call that sends a push request body and converts the reply into
 * a push response.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.PushAddRequest;
import com.lansatec.sida.common.webservice.bean.response.PushAddResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface PushInterface {
	/**
	 *  推送信息接口
	 */
	@POST("/push/add")
	PushAddResponse pushAdd(@Body PushAddRequest request);

}
