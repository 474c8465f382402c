/*
 * Applies the server's answer to a code check on the UI thread. A failure shows the server
 * message. A success marks the phone as verified and passes the entered phone and invite code to
 * the listener.
 */
package com.lansatec.sida.minesys.util;

import com.lansatec.sida.common.webservice.bean.response.SmsCaptchaResponse;
import com.lansatec.sida.framework.util.ToastUtil;

class CaptchaResultTask implements Runnable {
	final VerCodeHelper helper;
	final SmsCaptchaResponse response;
	final String phone;

	CaptchaResultTask(VerCodeHelper helper, SmsCaptchaResponse response, String phone) {
		this.helper = helper;
		this.response = response;
		this.phone = phone;
	}
	
	@Override
	public void run() {
		// A null response or result is dropped with no message.
		if ((this.response == null) || (this.response.result == null)) return;
		
		if (!this.response.result.success) {
			ToastUtil.showText(this.response.result.msg);
		} else {
			helper.phoneVerified = true;
			helper.verifiedPhone = this.phone;
			if (helper.listener != null)
				helper.listener.onVerified(this.helper.mEtPhoneNumber.getEditableText().toString(), this.helper.mEtYQCode.getEditableText().toString());
		}
	}
}
