/**
 * Stand-in for the Umeng social SDK's controller: signs in with and shares to the platforms of
 * SHARE_MEDIA. None of the platforms' apps or sign-in pages is present here: a sign-in answers
 * signed in with one stand-in account per platform, the same on each sign-in, and a share is
 * printed to standard output (platform, text, title, image, link) and answered shared, on the main
 * looper as the platform's answer would arrive; no sign-in screen is started, so no request code
 * has a handler.
 */
package com.umeng.socialize.controller;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.sso.r;

import java.util.Locale;

public class SocialController {

	/** The answer of a sign-in: the platform's account values, or a cancel. */
	public interface SignInListener {
		void onSignedIn(SHARE_MEDIA platform, Bundle values);

		void onCancel(SHARE_MEDIA platform);
	}

	/** The answer of a share. */
	public interface ShareListener {
		void onShareDone(SHARE_MEDIA platform, boolean shared);
	}

	/** The handler for the sign-in screen started with this request code: none here. */
	public r getSsoHandler(int requestCode) {
		return null;
	}

	public void signIn(Activity activity, final SHARE_MEDIA platform, final SignInListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				String account = platform.name().toLowerCase(Locale.ROOT);
				Bundle values = new Bundle();
				values.putString("uid", "standin-" + account);
				values.putString("screen_name", account + "用户");
				values.putString("access_token", "token-" + account);
				values.putString("expires_in", "7776000");
				values.putString("refresh_token", "refresh-" + account);
				values.putString("refresh_token_expires", "31536000");
				values.putString("profile_image_url", "");
				listener.onSignedIn(platform, values);
			}
		});
	}

	public void share(Activity activity, final SHARE_MEDIA platform, String text, String title,
			String imageUrl, String targetUrl, final ShareListener listener) {
		System.out.println("share to " + platform + ": text=" + text + " title=" + title + " image=" + imageUrl + " link=" + targetUrl);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onShareDone(platform, true);
			}
		});
	}
}
