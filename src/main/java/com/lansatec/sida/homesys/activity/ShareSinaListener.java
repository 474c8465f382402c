/*
 * Shares from DpsSeriesActivity to the SINA target. Each click initialises ShareHelper's platforms
 * and builds a ShareContent with the activity's current logoUrl. It sets the text to title and
 * content joined with no separator, e.g. "A" and "B" give "AB", sets no target URL, and passes the
 * result to ShareHelper.share.
 */
package com.lansatec.sida.homesys.activity;

import android.view.View;

import com.lansatec.sida.share.ShareContent;
import com.lansatec.sida.share.ShareHelper;

class ShareSinaListener implements View.OnClickListener {

	final DpsSeriesActivity activity;
	final String title;
	final String content;

	ShareSinaListener(DpsSeriesActivity activity, String title, String content) {
		this.activity = activity;
		this.title = title;
		this.content = content;
	}

	public void onClick(View v) {
		ShareHelper.initPlatforms(this.activity);
		ShareContent shareContent = new ShareContent(
				6,
				com.umeng.socialize.bean.g.SINA,
				"",
				this.activity.logoUrl);
		shareContent.setText(this.title + this.content);
		ShareHelper.share(this.activity, shareContent);
	}
}
