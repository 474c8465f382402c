/*
 * Starts a code request only when the button is Ready, so clicks during a countdown or with an
 * incomplete number do nothing.
 */
package com.lansatec.sida.minesys.util;

import android.view.View;

class GetCodeClickListener implements View.OnClickListener {
	
	final VerCodeHelper helper;

	GetCodeClickListener(VerCodeHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onClick(View v) {
		if (this.helper.state == VerCodeHelper.GetCodeState.Ready) 
			this.helper.requestCaptcha();
	}
}
