/*
 * Builds a JSON object holding the avatar and picture size and passes it to the page's
 * window.Android.renewAvatar function.
 */
package com.lansatec.sida.h5sys;

import org.json.JSONException;
import org.json.JSONObject;

import com.lansatec.sida.framework.util.Logger;

class RenewAvatarRunnable implements Runnable{
	final String avatar;
	final int picWidth;
	final int picHeight;
	final JSInterface jsInterface;

	RenewAvatarRunnable(JSInterface jsInterface, String avatar, int picWidth, int picHeight){
		super();
		this.jsInterface = jsInterface;
		this.avatar = avatar;
		this.picWidth = picWidth;
		this.picHeight = picHeight;
	}
	
	@Override
	public void run() {
		try {
			JSONObject json = new JSONObject();
			json.put("avatar", avatar);
			json.put("picW", picWidth);
			json.put("picH", picHeight);
			// The JSON text is quoted again, so the page receives a single string it must parse.
			// For example, {"avatar":"a.png","picW":100,"picH":80} arrives as one string argument.
			jsInterface.mWebView.loadUrl("javascript:window.Android.renewAvatar(" + JSONObject.quote(json.toString()) + ")");
		} catch (JSONException e) {
			Logger.logException(e);
		} 
	}

	
}
