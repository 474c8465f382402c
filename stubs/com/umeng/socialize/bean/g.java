/**
 * Stand-in for the Umeng social SDK's platform list under its obfuscated name: the same
 * platforms as SHARE_MEDIA, whose constants these are.
 */
package com.umeng.socialize.bean;

public final class g {
	public static final SHARE_MEDIA SINA = SHARE_MEDIA.SINA;
	public static final SHARE_MEDIA WEIXIN = SHARE_MEDIA.WEIXIN;
	public static final SHARE_MEDIA QZONE = SHARE_MEDIA.QZONE;

	private g() {
	}
}
