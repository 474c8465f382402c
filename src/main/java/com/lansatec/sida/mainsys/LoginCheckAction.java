/*
 * Guards selection of the message tab. If no user is logged in, it starts the login flow, and
 * LoginResultCallback selects the tab once login succeeds. If a user is already logged in, it
 * selects the tab at once. canIntercept returns true in both branches.
 */
package com.lansatec.sida.mainsys;

import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.framework.intercept.Interceptor;

class LoginCheckAction extends Interceptor.NoopInterceptor {
	final MessageTab tab;
	LoginCheckAction(final MessageTab tab) {
		super();
		this.tab = tab;
	}
	
	@Override
	public boolean canIntercept() {
		UserService2 userService = (UserService2)JApplication.getInstance().getService(UserService2.class);
		// notifySelected is delayed until the login result arrives, so the tab is not shown to a
		// logged-out user.
		if (!userService.isLoggedIn()) {
			userService.checkLogin(tab.getActivity(), new LoginResultCallback(this));
		} else {
			tab.notifySelected();
		}
		return true;
	}
}
