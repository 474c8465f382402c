/*
 * No-op callback for setOnlineState: the Boolean outcome is received and dropped, so the titlebar
 * click gives no feedback.
 */
package com.lansatec.sida.mainsys;

import com.lansatec.sida.framework.util.Callback2;

class IgnoreResultCallback implements Callback2<Boolean> {
	final TitlebarClickListener listener;

	IgnoreResultCallback(TitlebarClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onResult(Boolean arg) {
	}
}
