/*
 * Login outcome callback: only a non-null true shows progress and starts DesignerFetchTask on a
 * new thread; false or null does nothing.
 */
package com.lansatec.sida.dps.minesys.activity;

import com.lansatec.sida.framework.util.Callback2;

class LoginCallback implements Callback2<Boolean> {
	LoginCallback(FollowClickListener3 clickListener) {
		this.clickListener = clickListener;
	}
	
	@Override
	public void onResult(Boolean success) {
		if (success != null && success) {
			clickListener.activity.showProgress();
			new Thread(new DesignerFetchTask(this)).start();
		}
	}

	final FollowClickListener3 clickListener;
}
