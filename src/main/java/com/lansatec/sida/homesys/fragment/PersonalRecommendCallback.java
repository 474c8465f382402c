/*
 * Receives the result of the login check started from the home tab's personal entry. It opens
 * Step1Activity from the fragment only when the result is true.
 */
package com.lansatec.sida.homesys.fragment;

import android.content.Intent;

import com.lansatec.sida.framework.util.Callback2;
import com.lansatec.sida.homesys.personalrecommend.Step1Activity;

class PersonalRecommendCallback implements Callback2<Boolean> {

	final HomeFragment fragment;
	
	PersonalRecommendCallback(HomeFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onResult(Boolean t) {
		// The null check keeps a null result from being unboxed into a NullPointerException.
		if (t != null && t) {
			Intent intent = new Intent(fragment.getActivity(), Step1Activity.class);
			fragment.startActivity(intent);
		}
	}
}
