/*
 * Background job that checks whether the designer service is enabled for the current user and
 * passes the answer to the home tab's UI-thread update.
 */
package com.lansatec.sida.mainsys;

import com.lansatec.sida.common.service.DesignerNavigation;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.framework.core.JApplication;

class LoadServiceTask implements Runnable {
	final HomeTab tab;

	LoadServiceTask(HomeTab tab) {
		this.tab = tab;
	}

	@Override
	public void run() {
		// Set before postTitleUpdate so that the click listener installed from it finds
		// homeService.
		tab.homeService = JApplication.getInstance().getService(DesignerNavigation.class);
		UserService2 us = JApplication.getInstance().getService(UserService2.class);
		boolean visible = tab.homeService.isServiceEnabled(us.getUserId());
		tab.postTitleUpdate(visible);
	}
}
