/*
 * Trampoline activity started from a push notification: it reads the Push that PushReceiver put in
 * its intent, routes it to a screen, and finishes without showing its own content.
 */
package com.lansatec.sida.common.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lansatec.sida.common.service.AppNavigator;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.common.webservice.bean.Push;
import com.lansatec.sida.framework.core.JApplication;

import java.io.Serializable;

public class PushActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		Serializable serializable = intent.getSerializableExtra(PushReceiver.PUSH_DATA);

		if (serializable != null && serializable instanceof Push) {
			Push push = (Push) serializable;

			// 组装跳转
			if (push.type == 31) {
				// Type 31 opens the DPS main screen directly and skips the login check.
				AppNavigator.getInstance().openDpsMain(this, AppNavigator.NavTarget.DpsSystemMsg, push);
			} else {
				UserService2 userService = (UserService2) JApplication.getInstance().getService(UserService2.class);
				// Every other type needs a logged-in user; otherwise the login check runs and
				// LoginResultCallback opens the target only after it succeeds.
				if (userService.isLoggedIn()) {
					AppNavigator.getInstance().openMain(this, AppNavigator.NavTarget.Push, push);
				} else {
					userService.checkLogin(this, new LoginResultCallback(this, push));
				}
			}
		}

		// Reached on every path, including a missing or non-Push extra, so this activity does not
		// remain open.
		finish();
	}

}
