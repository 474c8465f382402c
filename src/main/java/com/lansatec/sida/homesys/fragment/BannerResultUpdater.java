/*
 * Posted by BannerLoadTask with the banner response. When the response is non-null, its placards
 * go to showBanners and its brands go to showBrands on the loader's fragment.
 */
package com.lansatec.sida.homesys.fragment;

import com.lansatec.sida.common.webservice.bean.response.HomeBannerResponse;

class BannerResultUpdater implements Runnable {

	final BannerLoadTask loader;
	final HomeBannerResponse response;
	
	BannerResultUpdater(BannerLoadTask loader, HomeBannerResponse response) {
		super();
		this.loader = loader;
		this.response = response;
	}

	@Override
	public void run() {
		if (response != null) {
        	loader.fragment.showBanners(response.placards);
        	loader.fragment.showBrands(response.brands);
        }
	}
}
