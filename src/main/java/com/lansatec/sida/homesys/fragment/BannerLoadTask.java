/*
 * Fetches the home banners and brands for HomeFragment, which starts this task on a new thread.
 * The response is posted back through the fragment's runOnUiThread inside a BannerResultUpdater.
 */
package com.lansatec.sida.homesys.fragment;

import com.lansatec.sida.common.webservice.bean.response.HomeBannerResponse;
import com.lansatec.sida.common.webservice.core.WebManager;

class BannerLoadTask implements Runnable {

	final HomeFragment fragment;
	
	BannerLoadTask(HomeFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void run() {
		try
        {
            HomeBannerResponse response = WebManager.getInstance(fragment.getActivity()).homePageInterface.getBanners();
            
            fragment.runOnUiThread(new BannerResultUpdater(this, response));
        }
        catch (Exception e)
        {
            // On failure nothing is posted, so the banner and brand areas keep their current
            // state.
            e.printStackTrace();
        }
	}
}
