/*
 * Runs on a background thread. It sends the typed phone number and code to the SMS captcha
 * service, hides the loading indicator, and forwards the response only when shouldNotify is false.
 */
package com.lansatec.sida.minesys.util;

import com.lansatec.sida.common.webservice.bean.request.SmsCaptchaRequest;
import com.lansatec.sida.common.webservice.bean.response.SmsCaptchaResponse;
import com.lansatec.sida.common.webservice.core.WebManager;
import com.lansatec.sida.framework.util.Logger;

class SendCaptchaTask implements Runnable {
	
	final VerCodeHelper helper;
	final boolean shouldNotify;
	
	SendCaptchaTask(VerCodeHelper helper,boolean shouldNotify) {
		this.helper = helper;
		this.shouldNotify = shouldNotify;
	}
	
	@Override
	public void run() {
		SmsCaptchaResponse response = null;
		SmsCaptchaRequest request = new SmsCaptchaRequest();
		request.mobile = this.helper.mEtPhoneNumber.getEditableText().toString();
		if(helper.online)
			request.type = 0;
		else 
			request.type = 1;
		request.captcha = this.helper.mEtCode.getText().toString();
		try {
			response = WebManager.getInstance(this.helper.activity).smsInterface.smsCaptcha(request);
		} catch (Exception ex) {
			Logger.logException(ex);
		}
		this.helper.activity.hideLoading();
		// sendCaptcha(true) from UserExistResultTask only requests a code and drops the response;
		// verifyAndSubmit passes false so the result reaches CaptchaResultTask.
		if (!shouldNotify)
			this.helper.onCaptchaResult(response, request.mobile);
	}
}
