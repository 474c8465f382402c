/*
 * Posts a command and its payload from native code into the page by calling the page's global
 * receiveMsgFromExternal function.
 */
package com.lansatec.sida.h5sys;

import org.json.JSONObject;

class ReceiveMsgRunnable implements Runnable{
	final JSInterface jsInterface;
	final String cmd;
	final String objStr;

	ReceiveMsgRunnable(JSInterface jsInterface, String cmd, String objStr){
		super();
		this.jsInterface = jsInterface;
		this.cmd = cmd;
		this.objStr = objStr;
	}
	
	/**
	 * Runs on the UI thread, posted by JSInterface.receiveMsgFromExternal, because loadUrl must be
	 * called there.
	 */
	@Override
	public void run() {
		// arguments are passed as escaped JS string literals
		jsInterface.mWebView.loadUrl("javascript: receiveMsgFromExternal(" + JSONObject.quote(cmd) + "," + JSONObject.quote(objStr) + ")");
		
	}
	
}
