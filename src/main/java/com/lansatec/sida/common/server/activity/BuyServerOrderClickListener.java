/*
 * Click handler that gets DesignerNavigation from the activity's service locator and asks it to
 * switch mode for the activity's designer, passing false and designerId.
 */
package com.lansatec.sida.common.server.activity;

import android.view.View;

import com.lansatec.sida.common.service.DesignerNavigation;

class BuyServerOrderClickListener implements View.OnClickListener {

	final BuyServerActivity activity;
	
	BuyServerOrderClickListener(BuyServerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		DesignerNavigation designerNavigation = (DesignerNavigation) activity.getServiceLocator().getService(DesignerNavigation.class);
		designerNavigation.switchMode(activity, false, activity.designerId);
	}

}
