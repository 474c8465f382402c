/*
 * Receives the login outcome for MineLoginAction and selects its mine tab only when the outcome is
 * true.
 */
package com.lansatec.sida.mainsys;

import com.lansatec.sida.framework.util.Callback2;

class MineLoginCallback implements Callback2<Boolean> {
	final MineLoginAction action;

	MineLoginCallback(MineLoginAction action) {
		this.action = action;
	}

	@Override
	public void onResult(Boolean arg) {
		if (arg) {
			action.tab.notifySelected();
		}
	}
}
