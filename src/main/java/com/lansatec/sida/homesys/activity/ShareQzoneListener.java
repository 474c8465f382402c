/*
 * Shares from DpsSeriesActivity to the QZONE target. Each click initialises ShareHelper's
 * platforms, builds a ShareContent with the activity's current logoUrl, puts the title in the text
 * and the content string in the target URL, then hands it to ShareHelper.share.
 */
package com.lansatec.sida.homesys.activity;

import android.view.View;

import com.lansatec.sida.share.ShareContent;
import com.lansatec.sida.share.ShareHelper;

class ShareQzoneListener implements View.OnClickListener {

	final DpsSeriesActivity activity;
	final String title;
	final String content;

	ShareQzoneListener(DpsSeriesActivity activity, String title, String content) {
		this.activity = activity;
		this.title = title;
		this.content = content;
	}

	public void onClick(View v) {
		ShareHelper.initPlatforms(this.activity);
		// logoUrl is read at click time, so it holds whatever DpsSeriesBindTask last stored from a
		// response that carried a brand.
		ShareContent shareContent = new ShareContent(
				6,
				com.umeng.socialize.bean.g.QZONE,
				"",
				this.activity.logoUrl);
		shareContent.setText(this.title);
		shareContent.setTargetUrl(this.content);
		ShareHelper.share(this.activity, shareContent);
	}
}
