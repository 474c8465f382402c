package com.lansatec.sida.framework.component;

import android.content.Context;
import android.content.DialogInterface;

import com.lansatec.sida.framework.callback.ResultDispatcher;
import com.lansatec.sida.framework.core.JApplication;

/**
 * When the select-photo dialog goes away without a choice, the pick is cancelled: the callback
 * waiting for JSelectPhotoActivity's result is dropped (replaced by none), so a later pick
 * started without a callback does not reach it.
 */
class DismissListener implements DialogInterface.OnDismissListener {

	final JSelectPhotoActivity.MyInterceptor interceptor;
	private final Context from;

	DismissListener(JSelectPhotoActivity.MyInterceptor interceptor, Context from) {
		this.interceptor = interceptor;
		this.from = from;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (!interceptor.autoCancel) {
			JApplication app = (JApplication) from.getApplicationContext();
			ResultDispatcher dispatcher = app.getService(ResultDispatcher.class);
			dispatcher.register(JSelectPhotoActivity.class.getName(), null);
		}
	}
}
