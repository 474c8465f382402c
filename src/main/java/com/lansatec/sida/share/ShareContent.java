package com.lansatec.sida.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * What one share sends to one platform: the text and image, and where the platform shows them a
 * title and the page the share links to.
 */
public class ShareContent {

	/**
	 * What is shared, as the callers number it: 1 a circle post, 2 a post just sent, 3 a sent
	 * post's page, 4 an article, 5 an invitation, 6 a brand page.
	 */
	final int type;
	final SHARE_MEDIA media;
	String text;
	/** A full URL or a post picture's file name (ShareHelper builds the URL). */
	final String imageUrl;
	String title;
	String targetUrl;

	public ShareContent(int type, SHARE_MEDIA media, String text, String imageUrl) {
		this.type = type;
		this.media = media;
		this.text = text;
		this.imageUrl = imageUrl;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}
}
