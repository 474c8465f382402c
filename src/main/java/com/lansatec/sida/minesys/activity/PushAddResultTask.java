package com.lansatec.sida.minesys.activity;

import android.content.Intent;

import com.lansatec.sida.R;
import com.lansatec.sida.common.service.UserService2;
import com.lansatec.sida.framework.core.JApplication;
import com.lansatec.sida.mainsys.MainActivity;

/**
 * Completes login after push registration. On success it saves the user, sends the login
 * broadcast, and then routes by the user's flag and by whether the login screen was opened for a
 * result. On failure it shows the login-error string. Progress is hidden first in both cases.
 */
class PushAddResultTask implements Runnable {

	final PushAddCallbackImpl task;
	final boolean success;

	PushAddResultTask(PushAddCallbackImpl t, boolean s) {
		task = t;
		success = s;
	}

	@Override
	public void run() {
		task.task.activity.hideProgress();
		if (success) {
			UserService2 userService2 = (UserService2) task.task.activity
					.getAppInstance().getService(UserService2.class);
			// The user is saved before the broadcast goes out.
			userService2.saveUser(task.task.user);

			// 发送登录广播
			Intent intent = new Intent();
			intent.setAction("com.lansatec.sida.login");
			task.task.activity.sendBroadcast(intent);

			// A flag of 0 leads to the profile-completion screen. If the login screen was opened
			// for a result, it stays open until PerfectInfoCallback finishes it; otherwise it
			// finishes at once. Any other flag either returns true to the caller or opens
			// MainActivity and finishes.
			if (task.task.user.flag == 0) {
				if(task.task.activity.isForResult()){
					JApplication.getInstance().launch(task.task.activity,
							new Intent(task.task.activity, PerfectInfoActivity.class), new PerfectInfoCallback(this));
				}else{
					JApplication.getInstance().launch(task.task.activity,
							new Intent(task.task.activity, PerfectInfoActivity.class));
					task.task.activity.finish();
				}
			} else {
				if (task.task.activity.isForResult()) {
					task.task.activity.finishWithResult(true);
				} else {
					JApplication.getInstance().launch(task.task.activity,
							new Intent(task.task.activity, MainActivity.class));
					task.task.activity.finish();
				}
			}
		} else {
			task.task.activity.showToast(task.task.activity
					.getString(R.string.common_login_error));
		}
	}

}
