package com.lansatec.sida.framework.component;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansatec.sida.framework.widget.ScreenDialog;

/**
 * "从相册选择" in the select-photo dialog: starts JSelectPhotoActivity in album mode (type "1").
 */
class AlbumClickListener implements View.OnClickListener {

	final JSelectPhotoActivity.MyInterceptor interceptor;
	final Context from;
	private final Intent to;
	private final ScreenDialog dialog;

	AlbumClickListener(JSelectPhotoActivity.MyInterceptor interceptor, Context from, Intent to, ScreenDialog dialog) {
		this.interceptor = interceptor;
		this.from = from;
		this.to = to;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		start("1");
	}

	final void start(String type) {
		// A choice was made: from here the started activity cancels by itself if need be.
		interceptor.autoCancel = true;
		to.putExtra("type", type);
		dialog.dismiss();
		from.startActivity(to);
	}
}
