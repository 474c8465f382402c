/*
 * Tab-selection interceptor for the circle tab: it selects the tab at once when the user is logged
 * in, and otherwise starts the login flow and selects the tab only after a successful login. Both
 * paths return true.
 */
package com.lansatec.sida.mainsys;

import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.intercept.Interceptor;

class HomeLoginAction extends Interceptor.NoopInterceptor {
	final CircleTab tab;

	HomeLoginAction(CircleTab tab) {
		this.tab = tab;
	}

	@Override
	public boolean canIntercept() {
		UserService2 userService = JApplication.getInstance().getService(UserService2.class);
		if (!userService.isLoggedIn()) {
			userService.checkLogin(tab.getActivity(), new HomeLoginCallback(this));
			return true;
		}

		tab.notifySelected();
		return true;
	}
}
