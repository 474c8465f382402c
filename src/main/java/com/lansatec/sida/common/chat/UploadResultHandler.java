package com.lansatec.sida.common.chat;

import android.os.Message;

import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.UpYunResult;
import com.lansatec.sida.framework.util.Logger;
import com.lansatec.sida.framework.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives the upload of one body photo and passes its position ("firstBitmap" or
 * "secondBitmap") and uploaded path to the fragment's uiHandler. A failed upload is reported and
 * the save does not go on.
 */
class UploadResultHandler implements MediaService.UploadCallback {
	final BodyFragment fragment;
	final String position;
	final String uri;

	UploadResultHandler(BodyFragment fragment, String position, String uri) {
		this.fragment = fragment;
		this.position = position;
		this.uri = uri;
	}

	@Override
	public void onUploaded(UpYunResult result) {
		if (result == null) {
			Logger.debug("BodyFragment", "upload failed: " + uri);
			ToastUtil.show("图片上传失败");
			return;
		}
		Map<String, String> map = new HashMap<String, String>();
		map.put("position", position);
		map.put("url", result.path);
		Message msg = fragment.uiHandler.obtainMessage();
		msg.obj = map;
		fragment.uiHandler.sendMessage(msg);
	}
}
