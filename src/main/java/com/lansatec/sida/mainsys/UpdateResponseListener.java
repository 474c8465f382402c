/*
 * Handles the result of an update check: it shows the update dialog for codes 0 and 2, a short
 * timeout toast for code 3, and does nothing for any other code.
 */
package com.lansatec.sida.mainsys;

import android.content.Context;
import android.widget.Toast;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

class UpdateResponseListener implements UmengUpdateListener {
	final MainActivity activity;
	final Context context;

	UpdateResponseListener(MainActivity activity, Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public void onUpdateReturned(int rescode, UpdateResponse response) {
		switch (rescode) {
		case 0: // has update
			UmengUpdateAgent.showUpdateDialog(context, response);
			break;
		case 2: // none wifi
			// Code 2 takes the same path as code 0, so the dialog also appears when not on Wi-Fi.
			UmengUpdateAgent.showUpdateDialog(context, response);
			break;
		case 3: // time out
			// The toast and dialogs use the context field, not the activity field.
			Toast.makeText(context, "网络连接超时，请检查配置", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}

}
