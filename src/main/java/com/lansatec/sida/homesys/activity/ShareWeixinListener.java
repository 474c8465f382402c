/*
 * Shares from DpsSeriesActivity to the WEIXIN target, built the same way as the QZONE listener.
 * Platforms are initialised on every click, and ShareContent carries the activity's logoUrl as
 * read at click time. The title becomes the text and the content string becomes the target URL.
 */
package com.lansatec.sida.homesys.activity;

import android.view.View;

import com.lansatec.sida.share.ShareContent;
import com.lansatec.sida.share.ShareHelper;

/*
 * class ShareWeixinListener 微信分享
 */
class ShareWeixinListener implements View.OnClickListener {
	final DpsSeriesActivity activity;
	final String content;
	final String title;// 标题

	ShareWeixinListener(DpsSeriesActivity activity, String title, String content) {
		this.activity = activity;
		this.title = title;
		this.content = content;
	}

	public void onClick(View v) {
		ShareHelper.initPlatforms(this.activity);
		ShareContent shareContent = new ShareContent(
				6,
				com.umeng.socialize.bean.g.WEIXIN,
				"",
				this.activity.logoUrl);
		shareContent.setText(this.title);// 分享的标题
		shareContent.setTargetUrl(this.content);
		ShareHelper.share(this.activity, shareContent);
	}
}
