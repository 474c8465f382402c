/*
 * Handles taps on the circle titlebar's upload icon. It passes the event name "upload_icon" to
 * b_2.a, then starts an upload through MediaService under key "1", the key that CircleTab.onShow
 * later uses to cancel.
 */
package com.lansatec.sida.mainsys;

import android.view.View;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.framework.core.JApplication;
import com.umeng.a.b_2;

class UploadIconClickListener implements View.OnClickListener {
	final CircleTab tab;
	UploadIconClickListener(final CircleTab tab) {
		this.tab = tab;
	}
	
	@Override
	public void onClick(View v) {
		b_2.a(tab.getActivity(), "upload_icon");
		MediaService mediaService = (MediaService)JApplication.getInstance().getService(MediaService.class);
		mediaService.startUpload(tab.getActivity(), "1");
	}
}
