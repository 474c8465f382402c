package com.lansatec.sida.share;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansatec.sida.R;
import com.lansatec.sida.common.service.MediaService;
import com.lansatec.sida.common.widget.SharePanelPopupWindow;
import com.lansatec.sida.framework.util.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.SocialController;
import com.umeng.socialize.controller.SocialService;

/**
 * The app's share entry: the share panel (WeChat, WeChat moments, Sina Weibo, QQ zone) and the
 * hand-over of a ShareContent to the Umeng social SDK.
 */
public class ShareHelper {

	/** Told once a share has ended, whether or not the platform took it. */
	public interface ShareCallback {
		void onShared();
	}

	private static SocialService socialService;

	/** Sets up the social SDK before a share; the first call does it, later ones find it ready. */
	public static void initPlatforms(Activity activity) {
		if (socialService == null) {
			socialService = new SocialService();
		}
	}

	/**
	 * Opens the share panel over the whole window of activity. Its four platform items and the
	 * backdrop around them (whole_layout) report to listener, which tells them apart by id.
	 */
	public static SharePanelPopupWindow showSharePanel(Activity activity, View anchor,
			View.OnClickListener listener) {
		View panel = LayoutInflater.from(activity).inflate(R.layout.share_panel, null);
		panel.findViewById(R.id.whole_layout).setOnClickListener(listener);
		panel.findViewById(R.id.wechat).setOnClickListener(listener);
		panel.findViewById(R.id.wechatcircle).setOnClickListener(listener);
		panel.findViewById(R.id.sina).setOnClickListener(listener);
		panel.findViewById(R.id.qzone).setOnClickListener(listener);
		SharePanelPopupWindow popup = new SharePanelPopupWindow(activity, panel,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true, 0);
		// The activity's own window holds the panel: anchor may sit in a panel that is closing.
		popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
		return popup;
	}

	public static void share(Context context, ShareContent content) {
		share(context, content, null);
	}

	/** context must be an Activity. callback may be null. */
	public static void share(Context context, ShareContent content, final ShareCallback callback) {
		Activity activity = (Activity) context;
		initPlatforms(activity);
		socialService.getController().share(activity, content.media, content.text, content.title,
				MediaService.buildPostUrl(content.imageUrl), content.targetUrl,
				new SocialController.ShareListener() {
					@Override
					public void onShareDone(SHARE_MEDIA platform, boolean shared) {
						ToastUtil.show(shared ? "分享成功" : "分享失败");
						if (callback != null) {
							callback.onShared();
						}
					}
				});
	}
}
