/*
 * Runs on a background thread to ask the server whether the typed phone number may receive a code,
 * then hands the response to the helper, which replays it on the UI thread.
 */
package com.lansatec.sida.minesys.util;

import com.lansatec.sida.common.webservice.bean.Result;
import com.lansatec.sida.common.webservice.bean.request.UserIsExistRequest;
import com.lansatec.sida.common.webservice.bean.response.UserIsExistResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class CheckUserExistTask implements Runnable {

	final VerCodeHelper helper;
	
	CheckUserExistTask(VerCodeHelper helper) {
		this.helper = helper;
	}

	@Override
	public void run() {
		UserIsExistResponse r = null;
		try {
			UserIsExistRequest request = new UserIsExistRequest();
			request.mobile = this.helper.mEtPhoneNumber.getEditableText().toString();
			if(this.helper.online){
				r = WebManager.getInstance(this.helper.activity).userInterface.userIsExist(request.getMap());
			} else {
				// Offline, the request is skipped and a successful result is built locally.
				r = new UserIsExistResponse();
				r.result = new Result();
				r.result.success = true;
			}
		}catch (Exception ex) {
			Logger.logException(ex);
		}

		// Reached even after an exception, with r still null, so the UI side can hide the loading
		// state and report failure.
		this.helper.onUserExistResult(r);
	}
}
