/*
 * Unpaged home-page payload of two lists, BannerModel placards and BrandModel brands, with no
 * pager.
 */
package com.lansatec.sida.common.webservice.bean.response;

import com.lansatec.sida.common.webservice.bean.BannerModel;
import com.lansatec.sida.common.webservice.bean.BrandModel;

import java.util.List;

public class HomeBannerResponse extends BaseResponse {

	/**
	 * 首页上方banner
	 */
	public List<BannerModel>placards;
	
	/**
	 * 首页下方的出品方
	 */
	public List<BrandModel>brands;
	
}
