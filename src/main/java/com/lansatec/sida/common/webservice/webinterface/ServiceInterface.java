/*
 * Declares two blocking service calls: a setting update sent as a PUT body and a list read whose
 * query map entries become URL parameters; each needs a RestAdapter-created implementation.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.request.ServiceSettingRequest;
import com.lansatec.sida.common.webservice.bean.response.ServiceListResponse;
import com.lansatec.sida.common.webservice.bean.response.ServiceSettingResponse;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.PUT;
import retrofit.http.QueryMap;

public interface ServiceInterface {
	/**
	 *  设计师设置服务接口
	 */
	@PUT("/service/setting")
	ServiceSettingResponse serviceSetting(@Body ServiceSettingRequest request);

	/**
	 *  设计服务列表接口
	 */
	@GET("/service/list")
	ServiceListResponse serviceList(@QueryMap Map map);
}
