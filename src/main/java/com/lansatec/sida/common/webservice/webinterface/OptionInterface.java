/*
 * Declares two blocking user-option calls that both return an option list: update sends a user
 * option object as the PUT body, and load-all passes a query map.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.UserOption;
import com.lansatec.sida.common.webservice.bean.response.OptionListResponse;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.PUT;
import retrofit.http.QueryMap;

public interface OptionInterface {

	/**
	 *  设置信息接口
	 */
	@PUT("/userOption/update")
	OptionListResponse updateOption(@Body UserOption userOption);
	/**
	 *  查看所有设置接口
	 */
	@GET("/userOption/loadAll")
	OptionListResponse loadAll(@QueryMap Map map);

}
