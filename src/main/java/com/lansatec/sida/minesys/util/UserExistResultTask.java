/*
 * Handles the existence check on the UI thread. Failures hide the loading indicator and show a
 * toast. Success starts code sending and a 60-second countdown.
 */
package com.lansatec.sida.minesys.util;

import com.lansatec.sida.R;
import com.lansatec.sida.common.webservice.bean.response.UserIsExistResponse;

class UserExistResultTask implements Runnable {

	final VerCodeHelper helper;
	final UserIsExistResponse response;

	UserExistResultTask(VerCodeHelper helper,  UserIsExistResponse response) {
		this.helper = helper;
		this.response = response;
	} 
	
	@Override
	public void run() {
		if ((response == null) || (response.result == null)) {
			helper.activity.hideLoading();
			helper.activity.showToast("获取验证码失败，请重试");
		} else if (!response.result.success) {
			helper.activity.hideLoading();
			helper.activity.showToast(response.result.msg);
		} else {
			helper.phoneVerified = false;
			// Getting blocks further clicks and keeps refreshGetCodeButton from resetting the
			// button until the countdown ends.
			helper.state = VerCodeHelper.GetCodeState.Getting;
			helper.mTvGetCode.setBackgroundResource(R.drawable.x_minesys_login_tv_code_back_3);
			helper.sendCaptcha(true);
			// The first tick runs at once, then one every 1000 ms.
			helper.timer.schedule(helper.new CountdownTask(), 0L, 1000L);
		}
	}
}
