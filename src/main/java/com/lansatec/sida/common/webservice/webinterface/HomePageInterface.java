/*
 * Declares one parameterless blocking GET call whose reply is converted into a banner response.
 */
package com.lansatec.sida.common.webservice.webinterface;

import com.lansatec.sida.common.webservice.bean.response.HomeBannerResponse;

import retrofit.http.GET;

public interface HomePageInterface {

	/**
	 *  首页信息列表接口
	 */
	@GET("/home/list")
	HomeBannerResponse getBanners();
}
