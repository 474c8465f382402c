/*
 * Opens ImageViewActivity for a tapped chat picture and passes it the picture's size and a path.
 */
package com.lansatec.sida.common.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lansatec.sida.common.core.ImageViewActivity;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.webservice.bean.ChatMessage;

class ImageClickListener implements View.OnClickListener {
	final ChatMessageAdapter adapter;
	final ChatMessage message;

	ImageClickListener(ChatMessageAdapter adapter, ChatMessage message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		ImageViewActivity.ImageInfo info1 = new ImageViewActivity.ImageInfo();
		info1.height = message.picH;
		info1.width = message.picW;
		// Any non-empty localUrl is used as is; otherwise the path is the server URL built from
		// content, the same URL the adapter loads for received pictures.
		if (!TextUtils.isEmpty(message.localUrl)) {
			info1.path = message.localUrl;
		} else {
			info1.path = MediaService.buildPostUrl(message.content);
		}
		Bundle bundle = new Bundle();
		// The info is passed as a Serializable extra under the key "obj".
		bundle.putSerializable("obj", info1);
		Intent intent = new Intent(adapter.context, ImageViewActivity.class);
		intent.putExtras(bundle);
		// Started from the adapter's context.
		adapter.context.startActivity(intent);
	}
}
