/*
 * Opens the main screen at its Home target through AppNavigator, again passing the order and
 * leaving the current activity unfinished.
 */
package com.lansatec.sida.common.server.activity;

import android.view.View;

import com.lansatec.sida.common.service.AppNavigator;
import com.lansatec.sida.common.webservice.bean.Order;

class PaySuccessHomeClickListener implements View.OnClickListener {

	final PaySuccessActivity activity;
	final Order order;
	
	PaySuccessHomeClickListener(PaySuccessActivity activity, Order order) {
		this.activity = activity;
		this.order = order;
	}
	
	@Override
	public void onClick(View v) {
		AppNavigator.getInstance().openMain(activity, AppNavigator.NavTarget.Home, order) ;
	}

}
