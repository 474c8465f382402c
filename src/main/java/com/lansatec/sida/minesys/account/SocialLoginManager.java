package com.lansatec.sida.minesys.account;

import android.app.Activity;
import android.os.Bundle;

import com.lansatec.sida.common.webservice.bean.request.SnsLoginRequest;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.SocialController;
import com.umeng.socialize.controller.SocialService;

/**
 * Signs in with Sina Weibo, QQ (Qzone) or WeChat through the social service and turns the
 * platform's account values into the request for the app's own sns login.
 */
public class SocialLoginManager {

	/** Values of SnsLoginRequest.source, one per platform. */
	public static final int SOURCE_SINA = 1;
	public static final int SOURCE_QZONE = 2;
	public static final int SOURCE_WEIXIN = 3;

	private final SocialService socialService = new SocialService();

	/**
	 * Receives the request to send to the server, or null when the sign-in was cancelled.
	 */
	public interface LoginCallback {
		void onLoginResult(SnsLoginRequest request);
	}

	public SocialService getSocialService() {
		return socialService;
	}

	public void loginWithSina(Activity activity, LoginCallback callback) {
		login(activity, SHARE_MEDIA.SINA, SOURCE_SINA, callback);
	}

	public void loginWithQzone(Activity activity, LoginCallback callback) {
		login(activity, SHARE_MEDIA.QZONE, SOURCE_QZONE, callback);
	}

	public void loginWithWeixin(Activity activity, LoginCallback callback) {
		login(activity, SHARE_MEDIA.WEIXIN, SOURCE_WEIXIN, callback);
	}

	private void login(Activity activity, SHARE_MEDIA platform, final int source, final LoginCallback callback) {
		socialService.getController().signIn(activity, platform, new SocialController.SignInListener() {
			@Override
			public void onSignedIn(SHARE_MEDIA platform, Bundle values) {
				SnsLoginRequest request = new SnsLoginRequest();
				request.source = source;
				request.srcAcc = values.getString("uid");
				request.srcName = values.getString("screen_name");
				request.token = values.getString("access_token");
				request.reExpiresIn = values.getString("expires_in");
				request.refreshToken = values.getString("refresh_token");
				request.refreshExpiredTime = values.getString("refresh_token_expires");
				request.avatar = values.getString("profile_image_url");
				callback.onLoginResult(request);
			}

			@Override
			public void onCancel(SHARE_MEDIA platform) {
				callback.onLoginResult(null);
			}
		});
	}
}
