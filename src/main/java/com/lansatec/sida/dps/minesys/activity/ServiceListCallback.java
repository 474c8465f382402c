/*
 * Stores the loaded services on the home-page activity and passes them to the third page fragment,
 * which must be a BaseFragment.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.common.webservice.bean.Service;
import com.lansatec.sida.dps.minesys.fragment.BaseFragment;
import com.lansatec.sida.framework.util.Callback2;

import java.util.ArrayList;

class ServiceListCallback implements Callback2<ArrayList<Service>> {
	ServiceListCallback(ServiceClickListener clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public void onResult(ArrayList<Service> services) {
		// Index 2 is the third fragment, so the fragment list needs at least three entries.
		clickListener.activity.services = services;
		((BaseFragment) clickListener.activity.fragments.get(2))
				.onPageData(clickListener.activity.services);
	}

	final ServiceClickListener clickListener;
}
