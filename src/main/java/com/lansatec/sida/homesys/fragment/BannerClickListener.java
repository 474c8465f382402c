/*
 * Opens a page for one home banner when it is tapped. It gets the PageService from the
 * application, fills a PageRequest from the banner's fields and starts the page from the activity
 * of the fragment that owns the banner pager adapter.
 */
package com.lansatec.sida.homesys.fragment;

import android.view.View;

import com.lansatec.sida.common.service.PageService;
import com.lansatec.sida.common.webservice.bean.BannerModel;
import com.lansatec.sida.framework.core.JApplication;

class BannerClickListener implements View.OnClickListener {

	final HomeFragment.BannerPagerAdapter pagerAdapter;
	final BannerModel banner;
	
	BannerClickListener(HomeFragment.BannerPagerAdapter pagerAdapter, BannerModel banner) {
		super();
		this.pagerAdapter = pagerAdapter;
		this.banner = banner;
	}

	@Override
	public void onClick(View v) {
		PageService ps = (PageService) JApplication.getInstance().getService(PageService.class);
		PageService.PageRequest pr = new PageService.PageRequest();
		pr.title = banner.content;
		pr.url = banner.title;
		ps.startPage(pagerAdapter.getFragment().getActivity(), pr);
	}
}
