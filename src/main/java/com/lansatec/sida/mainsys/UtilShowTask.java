/*
 * Runs on the background thread started by StartupActivity.loadSplashData. It fetches a flag from
 * the server and stores it with CommonPrefs.setShowYqCode, then hands control to
 * StartupDelayRunnable on the UI thread.
 */
package com.lansatec.sida.mainsys;

import com.lansatec.sida.common.image.CommonPrefs;
import com.lansatec.sida.common.webservice.bean.request.UtilShowRequest;
import com.lansatec.sida.common.webservice.bean.response.UtilShowResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class UtilShowTask implements Runnable {
	final StartupActivity activity;
	UtilShowTask(final StartupActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			UtilShowRequest request = new UtilShowRequest();
			UtilShowResponse response = WebManager.getInstance(activity).utilInterface.utilShow(request.getMap());
			// The server's flag is stored only for a non-null response whose result is marked
			// successful; any other response stores false.
			if(response !=null && response.result !=null && response.result.success){
				CommonPrefs.setShowYqCode(activity, response.flag);
			}else{
				CommonPrefs.setShowYqCode(activity, false);
			}
		} catch (Exception e) {
			// An exception also stores false, and execution still reaches the hand-off below, so
			// startup goes on even when the request fails.
			Logger.logException(e);
			CommonPrefs.setShowYqCode(activity, false);
		}
		activity.runOnUiThread(new StartupDelayRunnable(this));
	}
	
}
