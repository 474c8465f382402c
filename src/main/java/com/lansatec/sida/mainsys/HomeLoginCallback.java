/*
 * Receives the login outcome for HomeLoginAction and selects its circle tab only when the outcome
 * is true.
 */
package com.lansatec.sida.mainsys;

import com.lansatec.sida.framework.util.Callback2;

class HomeLoginCallback implements Callback2<Boolean> {
	final HomeLoginAction action;

	HomeLoginCallback(HomeLoginAction action) {
		this.action = action;
	}

	@Override
	public void onResult(Boolean arg) {
		if (arg) {
			action.tab.notifySelected();
		}
	}
}
