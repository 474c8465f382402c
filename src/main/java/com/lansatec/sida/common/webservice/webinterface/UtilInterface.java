/*
 * Declares one blocking GET call whose query map entries become URL parameters and whose reply
 * converts into a show response.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.response.UtilShowResponse;

import java.util.Map;

import retrofit.http.GET;
import retrofit.http.QueryMap;

public interface UtilInterface {
	/**
	 *  系统加载接口
	 */
	@GET("/util/show")
	UtilShowResponse utilShow(@QueryMap Map map);

}
