/*
 * Receives the login result started by LoginCheckAction and selects the message tab only when the
 * result is true; a false result leaves the tab unselected.
 */
package com.lansatec.sida.mainsys;

import com.lansatec.sida.framework.util.Callback2;

class LoginResultCallback implements Callback2<Boolean> {
	final LoginCheckAction owner;
	LoginResultCallback(final LoginCheckAction owner) {
		this.owner = owner;
	}
	
	@Override
	public void onResult(Boolean result) {
		if (result && result.booleanValue()) {
			owner.tab.notifySelected();
		}
	}
}
